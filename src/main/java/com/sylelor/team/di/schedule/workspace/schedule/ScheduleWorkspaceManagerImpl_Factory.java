/*
 * Builds ScheduleWorkspaceManagerImpl instances for Dagger by taking one value from each of five
 * providers and passing them to its constructor. The container calls create once to wrap the
 * providers, then calls get each time it needs an instance. newInstance is the bare constructor
 * call, for a caller that already holds all five values. Each get builds a new manager, because
 * nothing here caches the result.
 */
package com.sylelor.team.di.schedule.workspace.schedule;

import com.sylelor.team.di.auth.AuthHandler;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.core.CoreApisExecutor;
import com.sylelor.team.di.net.schedule.SchedulingApisExecutor;
import com.sylelor.team.di.net.team.TeamApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ScheduleWorkspaceManagerImpl_Factory implements Factory<ScheduleWorkspaceManagerImpl> {
  /**
   * The providers are kept for the factory's lifetime and read only inside get, so each dependency
   * is resolved at every get call rather than when the factory is built.
   */
  private Provider<TeamApisExecutor> teamExecutorProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<CoreApisExecutor> coreExecutorProvider;

  private Provider<SchedulingApisExecutor> schedulingExecutorProvider;

  private Provider<AuthHandler> authHandlerProvider;

  public ScheduleWorkspaceManagerImpl_Factory(Provider<TeamApisExecutor> teamExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<CoreApisExecutor> coreExecutorProvider,
      Provider<SchedulingApisExecutor> schedulingExecutorProvider,
      Provider<AuthHandler> authHandlerProvider) {
    this.teamExecutorProvider = teamExecutorProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.schedulingExecutorProvider = schedulingExecutorProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  public static ScheduleWorkspaceManagerImpl newInstance(TeamApisExecutor teamExecutor,
      BrandsManager brandsManager, CoreApisExecutor coreExecutor,
      SchedulingApisExecutor schedulingExecutor, AuthHandler authHandler) {
    return new ScheduleWorkspaceManagerImpl(teamExecutor, brandsManager, coreExecutor, schedulingExecutor, authHandler);
  }

  @Override
  public ScheduleWorkspaceManagerImpl get() {
    // Providers are queried in constructor-argument order: team, brands, core, scheduling, auth.
    // If any provider throws, no manager is built.
    return newInstance(teamExecutorProvider.get(), brandsManagerProvider.get(), coreExecutorProvider.get(), schedulingExecutorProvider.get(), authHandlerProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the key-module factories, no shared instance is
   * kept.
   */
  public static ScheduleWorkspaceManagerImpl_Factory create(Provider<TeamApisExecutor> teamExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<CoreApisExecutor> coreExecutorProvider,
      Provider<SchedulingApisExecutor> schedulingExecutorProvider,
      Provider<AuthHandler> authHandlerProvider) {
    return new ScheduleWorkspaceManagerImpl_Factory(teamExecutorProvider, brandsManagerProvider, coreExecutorProvider, schedulingExecutorProvider, authHandlerProvider);
  }
}
