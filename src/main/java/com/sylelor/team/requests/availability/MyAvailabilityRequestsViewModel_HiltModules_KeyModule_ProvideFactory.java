/*
 * Feeds KeyModule's class-name key to Dagger through one shared factory that holds no state, so a
 * single instance serves every caller.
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
public final class MyAvailabilityRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single shared instance, which the nested holder class creates lazily on first use.
   */
  public static MyAvailabilityRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than adding null if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(MyAvailabilityRequestsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyAvailabilityRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAvailabilityRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
