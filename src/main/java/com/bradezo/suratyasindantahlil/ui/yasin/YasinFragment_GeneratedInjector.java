package com.bradezo.suratyasindantahlil.ui.yasin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point, so the fragment component offers YasinFragment no members.
 */
@OriginatingElement(
    topLevelClass = YasinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YasinFragment_GeneratedInjector {
}
