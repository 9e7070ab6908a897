/*
 * Exposes the sentiment view model's key string through one shared, stateless Factory, with get()
 * and provide() both delegating to KeyModule.provide().
 */
package com.sylelor.team.sentimentgate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SentimentGateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SentimentGateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same holder-created instance, built lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key from the module immediately.
    return Preconditions.checkNotNullFromProvides(SentimentGateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SentimentGateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SentimentGateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
