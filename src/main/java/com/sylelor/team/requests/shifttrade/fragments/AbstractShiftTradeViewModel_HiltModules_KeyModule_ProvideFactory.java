/*
 * Stateless factory that supplies the key set string from KeyModule.provide, using a single shared
 * instance.
 */
package com.sylelor.team.requests.shifttrade.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AbstractShiftTradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's single instance; the nested holder class delays creating it until first
   * use.
   */
  public static AbstractShiftTradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, so a null key can never enter the set.
    return Preconditions.checkNotNullFromProvides(AbstractShiftTradeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AbstractShiftTradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbstractShiftTradeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
