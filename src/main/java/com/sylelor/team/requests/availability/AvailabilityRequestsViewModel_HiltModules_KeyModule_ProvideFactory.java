/*
 * Supplies KeyModule's class-name key to Dagger through a single stateless factory instance that
 * every caller shares.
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
public final class AvailabilityRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one shared instance, which the nested holder class builds lazily the first time
   * create is called.
   */
  public static AvailabilityRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(AvailabilityRequestsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AvailabilityRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvailabilityRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
