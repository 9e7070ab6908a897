/*
 * Dagger factory supplying the key string that KeyModule contributes for
 * TasksStatusSelectorViewModel. get() and provide() both go through KeyModule.provide(), and
 * create() returns one shared instance.
 */
package com.sylelor.team.logbook.mytasks.filter.taskStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TasksStatusSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TasksStatusSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null, so a null key can never enter the HiltViewModelMap key
    // set.
    return Preconditions.checkNotNullFromProvides(TasksStatusSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested class delays building INSTANCE until create() first runs, and that happens once,
   * guarded by the JVM's class initialisation.
   */
  private static final class InstanceHolder {
    private static final TasksStatusSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TasksStatusSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
