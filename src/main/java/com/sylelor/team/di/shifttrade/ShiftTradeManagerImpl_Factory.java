/*
 * Dagger factory for ShiftTradeManagerImpl, which needs eight collaborators: scheduling, team,
 * core and attendance API executors, plus brand, workspace, auth and app store review managers.
 * Each dependency is held as a Provider, so nothing is resolved until get runs. get resolves all
 * eight in one fixed order and forwards them to newInstance, which calls the constructor with the
 * same order. create and the public constructor are interchangeable ways to build the factory.
 */
package com.sylelor.team.di.shifttrade;

import com.sylelor.team.di.appstorereview.AppStoreReviewManager;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.net.attendance.AttendanceApisExecutor;
import com.sylelor.team.di.net.core.CoreApisExecutor;
import com.sylelor.team.di.net.schedule.SchedulingApisExecutor;
import com.sylelor.team.di.net.team.TeamApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShiftTradeManagerImpl_Factory implements Factory<ShiftTradeManagerImpl> {
  /**
   * Providers are stored unresolved, and each one is read once per get call.
   */
  private Provider<SchedulingApisExecutor> schedulingApisExecutorProvider;

  private Provider<TeamApisExecutor> teamApisExecutorProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<CoreApisExecutor> coreApisExecutorProvider;

  private Provider<AttendanceApisExecutor> attendanceApisExecutorProvider;

  private Provider<WorkspaceManager> workspaceManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<AppStoreReviewManager> appStoreReviewManagerProvider;

  /**
   * The parameter order here, in create and in newInstance must stay the same, because get passes
   * the resolved values by position.
   */
  public ShiftTradeManagerImpl_Factory(Provider<SchedulingApisExecutor> schedulingApisExecutorProvider,
      Provider<TeamApisExecutor> teamApisExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<CoreApisExecutor> coreApisExecutorProvider,
      Provider<AttendanceApisExecutor> attendanceApisExecutorProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AppStoreReviewManager> appStoreReviewManagerProvider) {
    this.schedulingApisExecutorProvider = schedulingApisExecutorProvider;
    this.teamApisExecutorProvider = teamApisExecutorProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.coreApisExecutorProvider = coreApisExecutorProvider;
    this.attendanceApisExecutorProvider = attendanceApisExecutorProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.appStoreReviewManagerProvider = appStoreReviewManagerProvider;
  }

  @Override
  public ShiftTradeManagerImpl get() {
    // Resolves the eight providers left to right, so any side effects of building one dependency
    // happen in that order. It returns a new ShiftTradeManagerImpl each time and caches nothing.
    return newInstance(schedulingApisExecutorProvider.get(), teamApisExecutorProvider.get(), brandsManagerProvider.get(), coreApisExecutorProvider.get(), attendanceApisExecutorProvider.get(), workspaceManagerProvider.get(), authManagerProvider.get(), appStoreReviewManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers in a new factory. It checks nothing, so
   * a null provider fails only when get calls it.
   */
  public static ShiftTradeManagerImpl_Factory create(Provider<SchedulingApisExecutor> schedulingApisExecutorProvider,
      Provider<TeamApisExecutor> teamApisExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<CoreApisExecutor> coreApisExecutorProvider,
      Provider<AttendanceApisExecutor> attendanceApisExecutorProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AppStoreReviewManager> appStoreReviewManagerProvider) {
    return new ShiftTradeManagerImpl_Factory(schedulingApisExecutorProvider, teamApisExecutorProvider, brandsManagerProvider, coreApisExecutorProvider, attendanceApisExecutorProvider, workspaceManagerProvider, authManagerProvider, appStoreReviewManagerProvider);
  }

  /**
   * Builds the manager straight from resolved dependencies, without touching any provider.
   */
  public static ShiftTradeManagerImpl newInstance(SchedulingApisExecutor schedulingApisExecutor,
      TeamApisExecutor teamApisExecutor, BrandsManager brandsManager,
      CoreApisExecutor coreApisExecutor, AttendanceApisExecutor attendanceApisExecutor,
      WorkspaceManager workspaceManager, AuthManager authManager,
      AppStoreReviewManager appStoreReviewManager) {
    return new ShiftTradeManagerImpl(schedulingApisExecutor, teamApisExecutor, brandsManager, coreApisExecutor, attendanceApisExecutor, workspaceManager, authManager, appStoreReviewManager);
  }
}
