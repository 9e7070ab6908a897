/*
 * Creates ProjectedExtraPayViewModel instances for Dagger. Each get() asks the provider for a
 * ShiftOfferFinancialApisExecutor and hands it to newInstance, the one place the constructor is
 * called. create() wraps a provider, and newInstance can be called directly when an executor is
 * already available.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet.projectedextrapay;

import com.sylelor.team.di.net.financial.ShiftOfferFinancialApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectedExtraPayViewModel_Factory implements Factory<ProjectedExtraPayViewModel> {
  /**
   * Read on each get(), not at construction, so the executor is resolved only when a view model is
   * actually built.
   */
  private final Provider<ShiftOfferFinancialApisExecutor> executorProvider;

  public ProjectedExtraPayViewModel_Factory(
      Provider<ShiftOfferFinancialApisExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public ProjectedExtraPayViewModel get() {
    return newInstance(executorProvider.get());
  }

  public static ProjectedExtraPayViewModel_Factory create(Provider<ShiftOfferFinancialApisExecutor> executorProvider) {
    return new ProjectedExtraPayViewModel_Factory(executorProvider);
  }

  /**
   * Direct construction path, shared by get() and by any caller that already holds an executor.
   */
  public static ProjectedExtraPayViewModel newInstance(ShiftOfferFinancialApisExecutor executor) {
    return new ProjectedExtraPayViewModel(executor);
  }
}
