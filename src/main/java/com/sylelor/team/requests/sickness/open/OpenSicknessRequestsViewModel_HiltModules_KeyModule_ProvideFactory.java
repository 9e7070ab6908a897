/*
 * Exposes KeyModule's key for OpenSicknessRequestsViewModel as a Factory<String>; create() returns
 * a single shared instance, and get() and provide() both delegate to KeyModule.provide().
 */
package com.sylelor.team.requests.sickness.open;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OpenSicknessRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OpenSicknessRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(OpenSicknessRequestsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() first loads this holder; JVM class initialization runs that
   * once.
   */
  private static final class InstanceHolder {
    private static final OpenSicknessRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenSicknessRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
