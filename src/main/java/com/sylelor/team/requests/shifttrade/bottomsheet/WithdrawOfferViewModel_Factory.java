/*
 * Builds WithdrawOfferViewModel instances for Dagger: get() pulls a ShiftTradeManager from the
 * provider and passes it to newInstance, and the static helpers let callers create the factory or
 * build a view model directly.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet;

import com.sylelor.team.di.shifttrade.ShiftTradeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawOfferViewModel_Factory implements Factory<WithdrawOfferViewModel> {
  /**
   * Queried on every get(), so each view model receives whatever instance the binding supplies at
   * that moment.
   */
  private final Provider<ShiftTradeManager> managerProvider;

  public WithdrawOfferViewModel_Factory(Provider<ShiftTradeManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public WithdrawOfferViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static WithdrawOfferViewModel_Factory create(Provider<ShiftTradeManager> managerProvider) {
    return new WithdrawOfferViewModel_Factory(managerProvider);
  }

  /**
   * Builds the view model from a manager already in hand, without any provider.
   */
  public static WithdrawOfferViewModel newInstance(ShiftTradeManager manager) {
    return new WithdrawOfferViewModel(manager);
  }
}
