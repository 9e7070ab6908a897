/*
 * Creates ShiftPoolViewModel for Hilt. create stores four providers, and get reads one value from
 * each in constructor order and passes them to newInstance, which calls the constructor.
 * newInstance can also be called with ready instances.
 */
package com.sylelor.team.dashboard.shiftpool;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.financial.ShiftOfferFinancialApisExecutor;
import com.sylelor.team.di.shifttrade.ShiftTradeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty, so none of the four dependencies is bound under a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShiftPoolViewModel_Factory implements Factory<ShiftPoolViewModel> {
  /**
   * Kept as providers, so dependencies are resolved on every get rather than when the factory is
   * built.
   */
  private Provider<ShiftTradeManager> shiftTradeManagerProvider;

  private Provider<ShiftOfferFinancialApisExecutor> shiftOfferExecutorProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  /**
   * Only stores the providers; none is read here.
   */
  public ShiftPoolViewModel_Factory(Provider<ShiftTradeManager> shiftTradeManagerProvider,
      Provider<ShiftOfferFinancialApisExecutor> shiftOfferExecutorProvider,
      Provider<AuthManager> authManagerProvider, Provider<BrandsManager> brandsManagerProvider) {
    this.shiftTradeManagerProvider = shiftTradeManagerProvider;
    this.shiftOfferExecutorProvider = shiftOfferExecutorProvider;
    this.authManagerProvider = authManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public ShiftPoolViewModel get() {
    // Every call yields a new view model; whether its managers and executor are shared depends on
    // the scope of their bindings.
    return newInstance(shiftTradeManagerProvider.get(), shiftOfferExecutorProvider.get(), authManagerProvider.get(), brandsManagerProvider.get());
  }

  public static ShiftPoolViewModel_Factory create(Provider<ShiftTradeManager> shiftTradeManagerProvider,
      Provider<ShiftOfferFinancialApisExecutor> shiftOfferExecutorProvider,
      Provider<AuthManager> authManagerProvider, Provider<BrandsManager> brandsManagerProvider) {
    return new ShiftPoolViewModel_Factory(shiftTradeManagerProvider, shiftOfferExecutorProvider, authManagerProvider, brandsManagerProvider);
  }

  public static ShiftPoolViewModel newInstance(ShiftTradeManager shiftTradeManager,
      ShiftOfferFinancialApisExecutor shiftOfferExecutor, AuthManager authManager,
      BrandsManager brandsManager) {
    // Direct constructor call with no provider lookups.
    return new ShiftPoolViewModel(shiftTradeManager, shiftOfferExecutor, authManager, brandsManager);
  }
}
