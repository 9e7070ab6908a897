/*
 * Provides KeyModule's view-model key as a Factory<String> qualified as HiltViewModelMap.KeySet,
 * returning it from both get() and the static provide() after a null check.
 */
package com.sylelor.team.requests.availability.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, which works because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so the key set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(NewRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created lazily and only once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final NewRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
