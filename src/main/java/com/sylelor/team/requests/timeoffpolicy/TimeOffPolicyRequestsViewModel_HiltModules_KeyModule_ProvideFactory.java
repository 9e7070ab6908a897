/*
 * Provides the KeyModule string through the Factory interface. get delegates to the static
 * provide, which checks the value for null, and create always returns a single shared instance.
 */
package com.sylelor.team.requests.timeoffpolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TimeOffPolicyRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeOffPolicyRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide yields null, because a @Provides method may not return null.
    return Preconditions.checkNotNullFromProvides(TimeOffPolicyRequestsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is built only when create is first called.
   */
  private static final class InstanceHolder {
    private static final TimeOffPolicyRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeOffPolicyRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
