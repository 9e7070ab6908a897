/*
 * Dagger factory for the details view model's key string. It holds no state, so create returns one
 * shared instance and get simply forwards to provide.
 */
package com.sylelor.team.logbook.checklists.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChecklistDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChecklistDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Calls the module method and throws a null-check error if it ever returns null, since a
    // provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(ChecklistDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the shared instance until create first runs, and JVM class
  // initialization runs that step exactly once even across threads.
  private static final class InstanceHolder {
    private static final ChecklistDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChecklistDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
