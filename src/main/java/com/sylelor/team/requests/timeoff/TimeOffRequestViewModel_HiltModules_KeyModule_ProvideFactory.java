/*
 * Exposes the key string from TimeOffRequestViewModel_HiltModules.KeyModule as a Dagger Factory;
 * every create call returns the same stateless instance, and get delegates to provide.
 */
package com.sylelor.team.requests.timeoff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TimeOffRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeOffRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Checks that the @Provides result is not null before returning it.
    return (String) Preconditions.checkNotNullFromProvides(TimeOffRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final TimeOffRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeOffRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
