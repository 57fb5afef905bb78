package com.bradezo.suratyasindantahlil.ui.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point, so the fragment component offers PremiumFragment no members.
 */
@OriginatingElement(
    topLevelClass = PremiumFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PremiumFragment_GeneratedInjector {
}
