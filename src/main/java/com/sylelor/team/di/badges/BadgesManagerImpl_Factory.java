/*
 * Builds BadgesManagerImpl from nine providers: gateway and attendance executors, a BrandsManager,
 * two ApplicationLifeCycle providers, a BrandServicesManager, an AuthManager, a WorkspaceManager
 * and an AppConfigManager. Each get() resolves all nine in declaration order and hands the values
 * to newInstance, which calls the constructor. No scope or qualifier is recorded, so every get()
 * yields a separate manager and no Context is injected.
 */
package com.sylelor.team.di.badges;

import com.sylelor.team.di.appconfig.AppConfigManager;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.gateway.GateWayApisExecutor;
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.net.attendance.AttendanceApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgesManagerImpl_Factory implements Factory<BadgesManagerImpl> {
  private final Provider<GateWayApisExecutor> gateWayExecutorProvider;

  private final Provider<AttendanceApisExecutor> attendanceExecutorProvider;

  private final Provider<BrandsManager> brandsProvider;

  /**
   * First of two ApplicationLifeCycle providers; it feeds the fourth constructor argument.
   */
  private final Provider<ApplicationLifeCycle> lifeCycleProvider;

  private final Provider<BrandServicesManager> brandServicesProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  /**
   * Second ApplicationLifeCycle provider, feeding the ninth argument. Both providers are resolved
   * on each get(), and whether they return the same object depends on how that type is bound.
   */
  private final Provider<ApplicationLifeCycle> secondLifeCycleProvider;

  /**
   * Two parameters share the ApplicationLifeCycle type, so swapping them here, in create or in
   * newInstance still compiles. Their positions must be kept in step across all three.
   */
  public BadgesManagerImpl_Factory(Provider<GateWayApisExecutor> gateWayExecutorProvider,
      Provider<AttendanceApisExecutor> attendanceExecutorProvider,
      Provider<BrandsManager> brandsProvider, Provider<ApplicationLifeCycle> lifeCycleProvider,
      Provider<BrandServicesManager> brandServicesProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ApplicationLifeCycle> secondLifeCycleProvider) {
    this.gateWayExecutorProvider = gateWayExecutorProvider;
    this.attendanceExecutorProvider = attendanceExecutorProvider;
    this.brandsProvider = brandsProvider;
    this.lifeCycleProvider = lifeCycleProvider;
    this.brandServicesProvider = brandServicesProvider;
    this.authManagerProvider = authManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.secondLifeCycleProvider = secondLifeCycleProvider;
  }

  @Override
  public BadgesManagerImpl get() {
    // Example: one get() call makes nine provider calls, from the gateway executor first to the
    // second lifecycle last, and then one constructor call.
    return newInstance(gateWayExecutorProvider.get(), attendanceExecutorProvider.get(), brandsProvider.get(), lifeCycleProvider.get(), brandServicesProvider.get(), authManagerProvider.get(), workspaceManagerProvider.get(), appConfigManagerProvider.get(), secondLifeCycleProvider.get());
  }

  public static BadgesManagerImpl_Factory create(Provider<GateWayApisExecutor> gateWayExecutorProvider,
      Provider<AttendanceApisExecutor> attendanceExecutorProvider,
      Provider<BrandsManager> brandsProvider, Provider<ApplicationLifeCycle> lifeCycleProvider,
      Provider<BrandServicesManager> brandServicesProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ApplicationLifeCycle> secondLifeCycleProvider) {
    return new BadgesManagerImpl_Factory(gateWayExecutorProvider, attendanceExecutorProvider, brandsProvider, lifeCycleProvider, brandServicesProvider, authManagerProvider, workspaceManagerProvider, appConfigManagerProvider, secondLifeCycleProvider);
  }

  /**
   * Callers that already hold the instances can use this to skip the providers. Both lifecycle
   * arguments are required, even when they are the same object.
   */
  public static BadgesManagerImpl newInstance(GateWayApisExecutor gateWayExecutor,
      AttendanceApisExecutor attendanceExecutor, BrandsManager brands,
      ApplicationLifeCycle lifeCycle, BrandServicesManager brandServices,
      AuthManager authManager, WorkspaceManager workspaceManager,
      AppConfigManager appConfigManager, ApplicationLifeCycle secondLifeCycle) {
    return new BadgesManagerImpl(gateWayExecutor, attendanceExecutor, brands, lifeCycle, brandServices, authManager, workspaceManager, appConfigManager, secondLifeCycle);
  }
}
