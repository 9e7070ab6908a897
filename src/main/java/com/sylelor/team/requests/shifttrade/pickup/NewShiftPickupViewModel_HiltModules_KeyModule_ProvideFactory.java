/*
 * Wraps KeyModule.provide from NewShiftPickupViewModel_HiltModules as a Dagger factory. Both get
 * and the static provide return the key string after a null check. Because the factory holds no
 * state, create returns one shared instance every time.
 */
package com.sylelor.team.requests.shifttrade.pickup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewShiftPickupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewShiftPickupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(NewShiftPickupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the single instance until create first reads it, which
   * relies on Java's class initialization.
   */
  private static final class InstanceHolder {
    private static final NewShiftPickupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewShiftPickupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
