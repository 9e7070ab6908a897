/*
 * Supplies the ShiftDetailsViewModel key string for Hilt's view model key set by delegating to
 * KeyModule.provide and rejecting a null result with checkNotNullFromProvides. The factory keeps
 * no state, so create always returns one shared instance.
 */
package com.sylelor.team.schedule.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShiftDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShiftDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShiftDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the instance until create is first called, and class
   * initialization runs that only once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final ShiftDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShiftDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
