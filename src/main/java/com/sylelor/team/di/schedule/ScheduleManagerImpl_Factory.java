/*
 * Builds ScheduleManagerImpl for Dagger from eleven providers. They cover brands, brand services,
 * the scheduling, LPM aggregator and core API executors, the schedule cache, team members,
 * workspace schedule settings, the remote clock, auth and the workspace. The constructor or create
 * stores the providers. get() asks each one for a value and passes all eleven positionally to
 * newInstance, which calls the ScheduleManagerImpl constructor. No scope is recorded and no
 * instance is kept, so every get() makes a new manager and repeats all eleven lookups.
 */
package com.sylelor.team.di.schedule;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.net.core.CoreApisExecutor;
import com.sylelor.team.di.net.lpmaggregator.LpmAggregatorApisExecutor;
import com.sylelor.team.di.net.schedule.SchedulingApisExecutor;
import com.sylelor.team.di.schedule.remoteclock.RemoteClockManager;
import com.sylelor.team.di.schedule.settings.WorkspaceScheduleSettingsManager;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleManagerImpl_Factory implements Factory<ScheduleManagerImpl> {
  /**
   * Field, constructor and argument order all follow the ScheduleManagerImpl constructor. Every
   * provider has a different type, so a misordered argument fails to compile rather than wiring
   * the wrong dependency.
   */
  private final Provider<BrandsManager> brandsManagerProvider;

  private final Provider<SchedulingApisExecutor> schedulingApisExecutorProvider;

  private final Provider<LpmAggregatorApisExecutor> lpmAggregatorApisExecutorProvider;

  /**
   * Typed on the ScheduleCache interface rather than an implementation class, so the binding
   * chosen in the graph decides what arrives; the same holds for RemoteClockManager below.
   */
  private final Provider<ScheduleCache> scheduleCacheProvider;

  private final Provider<TeamMembersManager> teamMembersManagerProvider;

  private final Provider<WorkspaceScheduleSettingsManager> workspaceScheduleSettingsManagerProvider;

  private final Provider<RemoteClockManager> remoteClockManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BrandServicesManager> brandServicesManagerProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<CoreApisExecutor> coreApisExecutorProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers construction
   * of any dependency.
   */
  public ScheduleManagerImpl_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<SchedulingApisExecutor> schedulingApisExecutorProvider,
      Provider<LpmAggregatorApisExecutor> lpmAggregatorApisExecutorProvider,
      Provider<ScheduleCache> scheduleCacheProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<WorkspaceScheduleSettingsManager> workspaceScheduleSettingsManagerProvider,
      Provider<RemoteClockManager> remoteClockManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<CoreApisExecutor> coreApisExecutorProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.schedulingApisExecutorProvider = schedulingApisExecutorProvider;
    this.lpmAggregatorApisExecutorProvider = lpmAggregatorApisExecutorProvider;
    this.scheduleCacheProvider = scheduleCacheProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.workspaceScheduleSettingsManagerProvider = workspaceScheduleSettingsManagerProvider;
    this.remoteClockManagerProvider = remoteClockManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.coreApisExecutorProvider = coreApisExecutorProvider;
  }

  /**
   * Provider lookups run left to right, as Java evaluates arguments. If any provider throws, the
   * exception propagates and no manager is constructed.
   */
  @Override
  public ScheduleManagerImpl get() {
    return newInstance(brandsManagerProvider.get(), schedulingApisExecutorProvider.get(), lpmAggregatorApisExecutorProvider.get(), scheduleCacheProvider.get(), teamMembersManagerProvider.get(), workspaceScheduleSettingsManagerProvider.get(), remoteClockManagerProvider.get(), authManagerProvider.get(), brandServicesManagerProvider.get(), workspaceManagerProvider.get(), coreApisExecutorProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the holder-based create() of the dependency-free
   * factories.
   */
  public static ScheduleManagerImpl_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<SchedulingApisExecutor> schedulingApisExecutorProvider,
      Provider<LpmAggregatorApisExecutor> lpmAggregatorApisExecutorProvider,
      Provider<ScheduleCache> scheduleCacheProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<WorkspaceScheduleSettingsManager> workspaceScheduleSettingsManagerProvider,
      Provider<RemoteClockManager> remoteClockManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<CoreApisExecutor> coreApisExecutorProvider) {
    return new ScheduleManagerImpl_Factory(brandsManagerProvider, schedulingApisExecutorProvider, lpmAggregatorApisExecutorProvider, scheduleCacheProvider, teamMembersManagerProvider, workspaceScheduleSettingsManagerProvider, remoteClockManagerProvider, authManagerProvider, brandServicesManagerProvider, workspaceManagerProvider, coreApisExecutorProvider);
  }

  /**
   * Bypasses providers entirely: callers holding ready instances get a manager directly, with
   * arguments in the same eleven-slot order as get().
   */
  public static ScheduleManagerImpl newInstance(BrandsManager brandsManager,
      SchedulingApisExecutor schedulingApisExecutor,
      LpmAggregatorApisExecutor lpmAggregatorApisExecutor, ScheduleCache scheduleCache,
      TeamMembersManager teamMembersManager,
      WorkspaceScheduleSettingsManager workspaceScheduleSettingsManager,
      RemoteClockManager remoteClockManager, AuthManager authManager,
      BrandServicesManager brandServicesManager, WorkspaceManager workspaceManager,
      CoreApisExecutor coreApisExecutor) {
    return new ScheduleManagerImpl(brandsManager, schedulingApisExecutor, lpmAggregatorApisExecutor, scheduleCache, teamMembersManager, workspaceScheduleSettingsManager, remoteClockManager, authManager, brandServicesManager, workspaceManager, coreApisExecutor);
  }
}
