/*
 * Dagger factory for UserDataLoaderManager, which is built from eleven dependencies: an
 * application Context; the auth, brands, brand services, health check, team members, GFEManager,
 * FCM token and employee compliance consent managers; and the notification center and core reader
 * API executors. The constructor and create only store the providers, and nothing is resolved
 * until get runs. get then resolves all eleven in declaration order and passes them to
 * newInstance, which calls the constructor in the same order. Adding a dependency means changing
 * the fields, the constructor, create, get and newInstance together.
 */
package com.sylelor.team.di.switchuser;

import android.content.Context;

import com.sylelor.team.di.EmployeeComplianceConsentsManager;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.fcm.FCMTokenManager;
import com.sylelor.team.di.gfe.GFEManager;
import com.sylelor.team.di.healthcheck.HealthCheckManager;
import com.sylelor.team.di.net.corereader.CoreReaderApisExecutor;
import com.sylelor.team.di.net.notificationcenter.NotificationCenterApisExecutor;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded here only as metadata. get builds a new UserDataLoaderManager on every
 * call, so this class on its own does not keep a single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserDataLoaderManager_Factory implements Factory<UserDataLoaderManager> {
  /**
   * Provider for the application Context. It is the first argument everywhere below, ahead of the
   * managers.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BrandServicesManager> brandServicesManagerProvider;

  private Provider<HealthCheckManager> healthCheckManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  private Provider<GFEManager> gfeManagerProvider;

  private Provider<FCMTokenManager> fcmTokenManagerProvider;

  private Provider<NotificationCenterApisExecutor> notificationCenterApisExecutorProvider;

  private Provider<EmployeeComplianceConsentsManager> employeeComplianceConsentsManagerProvider;

  private Provider<CoreReaderApisExecutor> coreReaderApisExecutorProvider;

  /**
   * Stores the eleven providers in order without resolving any, so building the factory has no
   * side effects on the dependencies.
   */
  public UserDataLoaderManager_Factory(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<HealthCheckManager> healthCheckManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<GFEManager> gfeManagerProvider, Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<NotificationCenterApisExecutor> notificationCenterApisExecutorProvider,
      Provider<EmployeeComplianceConsentsManager> employeeComplianceConsentsManagerProvider,
      Provider<CoreReaderApisExecutor> coreReaderApisExecutorProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
    this.healthCheckManagerProvider = healthCheckManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.gfeManagerProvider = gfeManagerProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.notificationCenterApisExecutorProvider = notificationCenterApisExecutorProvider;
    this.employeeComplianceConsentsManagerProvider = employeeComplianceConsentsManagerProvider;
    this.coreReaderApisExecutorProvider = coreReaderApisExecutorProvider;
  }

  @Override
  public UserDataLoaderManager get() {
    // Resolves each provider once per call, left to right starting with the context. The results
    // are passed by position, so this order must match newInstance's parameter list.
    return newInstance(contextProvider.get(), authManagerProvider.get(), brandsManagerProvider.get(), brandServicesManagerProvider.get(), healthCheckManagerProvider.get(), teamMembersManagerProvider.get(), gfeManagerProvider.get(), fcmTokenManagerProvider.get(), notificationCenterApisExecutorProvider.get(), employeeComplianceConsentsManagerProvider.get(), coreReaderApisExecutorProvider.get());
  }

  /**
   * Static wrapper around the constructor with the same parameter order. It does not check for a
   * null provider, which fails only inside get.
   */
  public static UserDataLoaderManager_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<HealthCheckManager> healthCheckManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<GFEManager> gfeManagerProvider, Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<NotificationCenterApisExecutor> notificationCenterApisExecutorProvider,
      Provider<EmployeeComplianceConsentsManager> employeeComplianceConsentsManagerProvider,
      Provider<CoreReaderApisExecutor> coreReaderApisExecutorProvider) {
    return new UserDataLoaderManager_Factory(contextProvider, authManagerProvider, brandsManagerProvider, brandServicesManagerProvider, healthCheckManagerProvider, teamMembersManagerProvider, gfeManagerProvider, fcmTokenManagerProvider, notificationCenterApisExecutorProvider, employeeComplianceConsentsManagerProvider, coreReaderApisExecutorProvider);
  }

  /**
   * Builds the manager from values that are already resolved, skipping the providers.
   */
  public static UserDataLoaderManager newInstance(Context context, AuthManager authManager,
      BrandsManager brandsManager, BrandServicesManager brandServicesManager,
      HealthCheckManager healthCheckManager, TeamMembersManager teamMembersManager,
      GFEManager gfeManager, FCMTokenManager fcmTokenManager,
      NotificationCenterApisExecutor notificationCenterApisExecutor,
      EmployeeComplianceConsentsManager employeeComplianceConsentsManager,
      CoreReaderApisExecutor coreReaderApisExecutor) {
    return new UserDataLoaderManager(context, authManager, brandsManager, brandServicesManager, healthCheckManager, teamMembersManager, gfeManager, fcmTokenManager, notificationCenterApisExecutor, employeeComplianceConsentsManager, coreReaderApisExecutor);
  }
}
