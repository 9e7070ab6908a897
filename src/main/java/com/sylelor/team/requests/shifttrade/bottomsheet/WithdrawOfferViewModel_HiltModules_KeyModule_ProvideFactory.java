/*
 * Supplies the view model key string to Dagger. create() returns one shared, stateless instance,
 * and every get() delegates to provide(), which reads KeyModule and rejects a null result.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WithdrawOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithdrawOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever returns null, because a @Provides method
    // may not yield null.
    return Preconditions.checkNotNullFromProvides(WithdrawOfferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating the single instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final WithdrawOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
