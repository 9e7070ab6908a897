/*
 * Hands KeyModule's class-name key to Dagger through one shared, stateless factory object.
 */
package com.sylelor.team.requests.availability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AvailabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same instance, which the nested holder class creates lazily on first
   * access.
   */
  public static AvailabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module method, so the key set never receives null.
    return Preconditions.checkNotNullFromProvides(AvailabilityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AvailabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvailabilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
