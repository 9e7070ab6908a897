/*
 * Builds DashboardRequestsViewModel for Hilt from six providers. create wraps them in a factory,
 * and get pulls one value from each provider in constructor order and hands them to newInstance,
 * which calls the view model constructor directly. The static newInstance also lets callers build
 * the view model from ready instances without any providers.
 */
package com.sylelor.team.dashboard.requests;

import android.content.Context;

import com.sylelor.team.di.absence.AbsenceManager;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.availability.AvailabilityManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.shifttrade.ShiftTradeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context argument is bound under the ApplicationContext
 * qualifier, so the view model receives the application context rather than an activity one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DashboardRequestsViewModel_Factory implements Factory<DashboardRequestsViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched until get runs, and each get reads every
   * provider again.
   */
  private Provider<Context> contextProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<AbsenceManager> absenceManagerProvider;

  private Provider<AvailabilityManager> availabilityManagerProvider;

  private Provider<ShiftTradeManager> shiftTradeManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  public DashboardRequestsViewModel_Factory(Provider<Context> contextProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<AbsenceManager> absenceManagerProvider,
      Provider<AvailabilityManager> availabilityManagerProvider,
      Provider<ShiftTradeManager> shiftTradeManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.absenceManagerProvider = absenceManagerProvider;
    this.availabilityManagerProvider = availabilityManagerProvider;
    this.shiftTradeManagerProvider = shiftTradeManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public DashboardRequestsViewModel get() {
    // Arguments are fetched in the same order as the constructor parameters. Each call returns a
    // fresh view model, while whether the managers are shared depends on how their providers are
    // scoped.
    return newInstance(contextProvider.get(), brandsManagerProvider.get(), absenceManagerProvider.get(), availabilityManagerProvider.get(), shiftTradeManagerProvider.get(), authManagerProvider.get());
  }

  public static DashboardRequestsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<AbsenceManager> absenceManagerProvider,
      Provider<AvailabilityManager> availabilityManagerProvider,
      Provider<ShiftTradeManager> shiftTradeManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new DashboardRequestsViewModel_Factory(contextProvider, brandsManagerProvider, absenceManagerProvider, availabilityManagerProvider, shiftTradeManagerProvider, authManagerProvider);
  }

  /**
   * Constructs the view model straight from supplied instances, bypassing the providers.
   */
  public static DashboardRequestsViewModel newInstance(Context context,
      BrandsManager brandsManager, AbsenceManager absenceManager,
      AvailabilityManager availabilityManager, ShiftTradeManager shiftTradeManager,
      AuthManager authManager) {
    return new DashboardRequestsViewModel(context, brandsManager, absenceManager, availabilityManager, shiftTradeManager, authManager);
  }
}
