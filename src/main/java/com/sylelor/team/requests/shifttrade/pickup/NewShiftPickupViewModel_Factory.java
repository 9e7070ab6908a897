/*
 * Builds NewShiftPickupViewModel instances for Dagger. The constructor or create stores four
 * providers. Each call to get calls every provider and passes the four results to newInstance,
 * which invokes the view model constructor. Whether a provider hands back a shared or a new object
 * is set by that dependency's own binding, not here. The static newInstance also lets a caller
 * build the view model from ready instances without any providers.
 */
package com.sylelor.team.requests.shifttrade.pickup;

import com.sylelor.team.di.auth.AuthHandler;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.net.financial.ShiftOfferFinancialApisExecutor;
import com.sylelor.team.di.shifttrade.ShiftTradeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewShiftPickupViewModel_Factory implements Factory<NewShiftPickupViewModel> {
  private Provider<ShiftTradeManager> shiftTradeManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<AuthHandler> authHandlerProvider;

  private Provider<ShiftOfferFinancialApisExecutor> shiftOfferExecutorProvider;

  public NewShiftPickupViewModel_Factory(Provider<ShiftTradeManager> shiftTradeManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<AuthHandler> authHandlerProvider,
      Provider<ShiftOfferFinancialApisExecutor> shiftOfferExecutorProvider) {
    this.shiftTradeManagerProvider = shiftTradeManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.shiftOfferExecutorProvider = shiftOfferExecutorProvider;
  }

  @Override
  public NewShiftPickupViewModel get() {
    // Providers are read again on every call, so each get builds a separate view model. The
    // arguments must follow newInstance's order: trade manager, auth manager, auth handler, then
    // shift offer executor.
    return newInstance(shiftTradeManagerProvider.get(), authManagerProvider.get(), authHandlerProvider.get(), shiftOfferExecutorProvider.get());
  }

  public static NewShiftPickupViewModel_Factory create(Provider<ShiftTradeManager> shiftTradeManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<AuthHandler> authHandlerProvider,
      Provider<ShiftOfferFinancialApisExecutor> shiftOfferExecutorProvider) {
    return new NewShiftPickupViewModel_Factory(shiftTradeManagerProvider, authManagerProvider, authHandlerProvider, shiftOfferExecutorProvider);
  }

  public static NewShiftPickupViewModel newInstance(ShiftTradeManager shiftTradeManager,
      AuthManager authManager, AuthHandler authHandler,
      ShiftOfferFinancialApisExecutor shiftOfferExecutor) {
    return new NewShiftPickupViewModel(shiftTradeManager, authManager, authHandler, shiftOfferExecutor);
  }
}
