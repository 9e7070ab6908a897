/*
 * Wraps KeyModule.provide as a Factory of the ShiftPoolViewModel key string; the factory holds no
 * state, so create always returns one shared instance.
 */
package com.sylelor.team.dashboard.shiftpool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShiftPoolViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShiftPoolViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy holder idiom: the instance is made when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method makes this throw.
    return (String) Preconditions.checkNotNullFromProvides(ShiftPoolViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShiftPoolViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShiftPoolViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
