package com.bradezo.suratyasindantahlil.ui.tahlil;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point, so the fragment component offers TahlilPagerFragment no members.
 */
@OriginatingElement(
    topLevelClass = TahlilPagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TahlilPagerFragment_GeneratedInjector {
}
