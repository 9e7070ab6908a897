/*
 * Dagger factory that builds an AbstractShiftTradeViewModel from six dependency providers. get
 * resolves one value from each provider, in constructor order, and passes them to newInstance, so
 * every call produces a new view model. The factory keeps only the providers and holds no other
 * state. The static create and newInstance methods offer the same construction without a factory
 * instance, or with values the caller has already resolved.
 */
package com.sylelor.team.requests.shifttrade.fragments;

import com.sylelor.team.di.appstorereview.AppStoreReviewManager;
import com.sylelor.team.di.auth.AuthHandler;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.net.financial.ShiftOfferFinancialApisExecutor;
import com.sylelor.team.di.shifttrade.ShiftTradeManager;
import com.sylelor.team.requests.shifttrade.filter.ShiftTradeFilters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbstractShiftTradeViewModel_Factory implements Factory<AbstractShiftTradeViewModel> {
  /**
   * The providers themselves are stored rather than their values, so each get resolves its
   * dependencies again, following each binding's own scope.
   */
  private Provider<ShiftTradeManager> shiftTradeManagerProvider;

  private Provider<ShiftTradeFilters> shiftTradeFiltersProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<ShiftOfferFinancialApisExecutor> shiftOfferFinancialApisExecutorProvider;

  private Provider<AppStoreReviewManager> appStoreReviewManagerProvider;

  private Provider<AuthHandler> authHandlerProvider;

  public AbstractShiftTradeViewModel_Factory(Provider<ShiftTradeManager> shiftTradeManagerProvider,
      Provider<ShiftTradeFilters> shiftTradeFiltersProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ShiftOfferFinancialApisExecutor> shiftOfferFinancialApisExecutorProvider,
      Provider<AppStoreReviewManager> appStoreReviewManagerProvider,
      Provider<AuthHandler> authHandlerProvider) {
    this.shiftTradeManagerProvider = shiftTradeManagerProvider;
    this.shiftTradeFiltersProvider = shiftTradeFiltersProvider;
    this.authManagerProvider = authManagerProvider;
    this.shiftOfferFinancialApisExecutorProvider = shiftOfferFinancialApisExecutorProvider;
    this.appStoreReviewManagerProvider = appStoreReviewManagerProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public AbstractShiftTradeViewModel get() {
    // Providers are queried left to right in parameter order; if any of them throws, no view model
    // is created.
    return newInstance(shiftTradeManagerProvider.get(), shiftTradeFiltersProvider.get(), authManagerProvider.get(), shiftOfferFinancialApisExecutorProvider.get(), appStoreReviewManagerProvider.get(), authHandlerProvider.get());
  }

  /**
   * Does the same as the constructor, but lets callers build the factory through a static method.
   */
  public static AbstractShiftTradeViewModel_Factory create(Provider<ShiftTradeManager> shiftTradeManagerProvider,
      Provider<ShiftTradeFilters> shiftTradeFiltersProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ShiftOfferFinancialApisExecutor> shiftOfferFinancialApisExecutorProvider,
      Provider<AppStoreReviewManager> appStoreReviewManagerProvider,
      Provider<AuthHandler> authHandlerProvider) {
    return new AbstractShiftTradeViewModel_Factory(shiftTradeManagerProvider, shiftTradeFiltersProvider, authManagerProvider, shiftOfferFinancialApisExecutorProvider, appStoreReviewManagerProvider, authHandlerProvider);
  }

  /**
   * Builds the view model from values the caller has already resolved, with no provider lookups.
   */
  public static AbstractShiftTradeViewModel newInstance(ShiftTradeManager shiftTradeManager,
      ShiftTradeFilters shiftTradeFilters, AuthManager authManager,
      ShiftOfferFinancialApisExecutor shiftOfferFinancialApisExecutor,
      AppStoreReviewManager appStoreReviewManager, AuthHandler authHandler) {
    return new AbstractShiftTradeViewModel(shiftTradeManager, shiftTradeFilters, authManager, shiftOfferFinancialApisExecutor, appStoreReviewManager, authHandler);
  }
}
