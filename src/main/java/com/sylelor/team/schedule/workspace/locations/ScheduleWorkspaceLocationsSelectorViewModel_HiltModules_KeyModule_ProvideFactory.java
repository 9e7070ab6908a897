/*
 * Supplies the selector view model's key string as a Factory through one shared, stateless
 * instance. get() and provide() both delegate to KeyModule.provide().
 */
package com.sylelor.team.schedule.workspace.locations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScheduleWorkspaceLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleWorkspaceLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single holder instance, which the JVM creates lazily and thread-safely on first
    // access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module ever returns null, instead of letting a null key enter the key set.
    return Preconditions.checkNotNullFromProvides(ScheduleWorkspaceLocationsSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScheduleWorkspaceLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleWorkspaceLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
