/*
 * Supplies ChecklistsFragmentViewModel's key string from KeyModule. The factory holds no state, so
 * create always returns one shared instance.
 */
package com.sylelor.team.logbook.checklists;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChecklistsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChecklistsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a null-check error if the module method ever returns null, keeping null out of the
    // key set.
    return Preconditions.checkNotNullFromProvides(ChecklistsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created on the first create call, and class initialization makes
   * that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChecklistsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChecklistsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
