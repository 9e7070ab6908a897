/*
 * Builds NotificationHandlerViewModel from eight dependencies held as providers. Callers obtain
 * the factory through create() or the constructor, then each get() pulls one value from every
 * provider and hands them to newInstance(), which calls the view model constructor. No scope
 * metadata is set, so every get() yields a new view model.
 */
package com.sylelor.team.services.handler;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.auth.account.UserAccountManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.datadog.DataDogManager;
import com.sylelor.team.di.healthcheck.HealthCheckManager;
import com.sylelor.team.di.payslips.PayslipsManager;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationHandlerViewModel_Factory implements Factory<NotificationHandlerViewModel> {
  /**
   * Providers are untyped, so get() casts each supplied object to the expected manager type; a
   * provider bound to the wrong type fails there with a ClassCastException.
   */
  private Provider brandsManagerProvider;

  private Provider healthCheckManagerProvider;

  private Provider brandServicesManagerProvider;

  private Provider authManagerProvider;

  private Provider userAccountManagerProvider;

  private Provider dataDogManagerProvider;

  private Provider payslipsManagerProvider;

  private Provider teamMembersManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public NotificationHandlerViewModel_Factory(Provider brandsManagerProvider,
      Provider healthCheckManagerProvider, Provider brandServicesManagerProvider,
      Provider authManagerProvider, Provider userAccountManagerProvider,
      Provider dataDogManagerProvider, Provider payslipsManagerProvider,
      Provider teamMembersManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.healthCheckManagerProvider = healthCheckManagerProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.dataDogManagerProvider = dataDogManagerProvider;
    this.payslipsManagerProvider = payslipsManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
  }

  @Override
  public NotificationHandlerViewModel get() {
    // Providers are called left to right in the same order as the view model constructor's
    // parameters; whether a call returns a shared or a fresh manager depends on that provider's
    // own binding, and if one throws, no view model is built.
    return newInstance((BrandsManager) brandsManagerProvider.get(), (HealthCheckManager) healthCheckManagerProvider.get(), (BrandServicesManager) brandServicesManagerProvider.get(), (AuthManager) authManagerProvider.get(), (UserAccountManager) userAccountManagerProvider.get(), (DataDogManager) dataDogManagerProvider.get(), (PayslipsManager) payslipsManagerProvider.get(), (TeamMembersManager) teamMembersManagerProvider.get());
  }

  /**
   * Static entry equivalent to the constructor; both leave the providers uncalled.
   */
  public static NotificationHandlerViewModel_Factory create(Provider brandsManagerProvider,
      Provider healthCheckManagerProvider, Provider brandServicesManagerProvider,
      Provider authManagerProvider, Provider userAccountManagerProvider,
      Provider dataDogManagerProvider, Provider payslipsManagerProvider,
      Provider teamMembersManagerProvider) {
    return new NotificationHandlerViewModel_Factory(brandsManagerProvider, healthCheckManagerProvider, brandServicesManagerProvider, authManagerProvider, userAccountManagerProvider, dataDogManagerProvider, payslipsManagerProvider, teamMembersManagerProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, bypassing the providers;
   * get() funnels through here so both paths share one constructor call.
   */
  public static NotificationHandlerViewModel newInstance(BrandsManager brandsManager,
      HealthCheckManager healthCheckManager, BrandServicesManager brandServicesManager,
      AuthManager authManager, UserAccountManager userAccountManager,
      DataDogManager dataDogManager, PayslipsManager payslipsManager,
      TeamMembersManager teamMembersManager) {
    return new NotificationHandlerViewModel(brandsManager, healthCheckManager, brandServicesManager, authManager, userAccountManager, dataDogManager, payslipsManager, teamMembersManager);
  }
}
