/*
 * Holds the two Hilt modules tied to AllMenuViewModel through OriginatingElement, one installed in
 * ActivityRetainedComponent and one in ViewModelComponent.
 */
package com.bradezo.suratyasindantahlil.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AllMenuViewModel.class)
public final class AllMenuViewModel_HiltModules {
  /**
   * Declares no bindings in its body.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  /**
   * Abstract and empty, so it adds no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
