/*
 * Supplies the view model key string. create() returns one shared factory instance, and get()
 * delegates to provide(), which calls KeyModule.provide() and rejects a null result.
 */
package com.sylelor.team.requests.timeoffpolicy.policies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TimeOffPolicySelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeOffPolicySelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimeOffPolicySelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it, and class
   * initialization makes that construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final TimeOffPolicySelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeOffPolicySelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
