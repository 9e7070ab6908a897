/*
 * Dagger factory that supplies KeyModule's class-name string. create() returns one shared instance
 * that InstanceHolder loads lazily, because the factory holds no state.
 */
package com.sylelor.team.logbook.mytasks.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaskDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so the key set never
    // gets a null entry.
    return Preconditions.checkNotNullFromProvides(TaskDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TaskDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
