/*
 * Supplies AllMenuViewModel's fully qualified class name as a String.
 */
package com.bradezo.suratyasindantahlil.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Returns the same constant on every call, with no per-call state.
    return "com.bradezo.suratyasindantahlil.ui.viewmodel.AllMenuViewModel";
  }

  /**
   * Nested class with no members.
   */
  public static final class InstanceHolder {
  }
}
