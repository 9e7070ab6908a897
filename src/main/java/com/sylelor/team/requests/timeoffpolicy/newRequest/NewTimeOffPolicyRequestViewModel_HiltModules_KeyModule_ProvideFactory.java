/*
 * Dagger factory that hands out the view model's key string from KeyModule.provide(). create()
 * returns one shared instance held in InstanceHolder, and provide() rejects a null from the module
 * method through checkNotNullFromProvides.
 */
package com.sylelor.team.requests.timeoffpolicy.newRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class NewTimeOffPolicyRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewTimeOffPolicyRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewTimeOffPolicyRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when create() first touches this class, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final NewTimeOffPolicyRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewTimeOffPolicyRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
