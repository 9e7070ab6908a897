/*
 * Dagger factory for the string key that KeyModule adds to the HiltViewModelMap key set. It holds
 * no state, so create always returns one shared instance from a holder class. get and provide both
 * return KeyModule.provide's value after a null check.
 */
package com.sylelor.team.timesheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TimeSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(TimeSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create call, and class loading makes that creation
   * thread safe.
   */
  private static final class InstanceHolder {
    private static final TimeSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
