/*
 * Supplies ChecklistsViewModel's key string from KeyModule; the factory has no state, so create
 * returns one shared instance.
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
public final class ChecklistsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChecklistsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a null-check error if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ChecklistsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChecklistsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChecklistsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
