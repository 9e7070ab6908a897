/*
 * Exposes the KeyModule string as a Factory. get delegates to the static provide, which checks the
 * value for null, and create hands out one shared instance.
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
public final class AbstractTimeOffPolicyRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AbstractTimeOffPolicyRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, since a @Provides method may not return null.
    return Preconditions.checkNotNullFromProvides(AbstractTimeOffPolicyRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is built on the first call to create.
   */
  private static final class InstanceHolder {
    private static final AbstractTimeOffPolicyRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbstractTimeOffPolicyRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
