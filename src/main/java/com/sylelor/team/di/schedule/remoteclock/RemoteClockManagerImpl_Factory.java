/*
 * Builds RemoteClockManagerImpl for Dagger from four providers: an LPM aggregator API executor, a
 * RemoteClockCache, a WorkspaceManager and a BrandsManager. Each get() reads all four in that
 * order and passes them to newInstance, which calls the constructor. No scope is recorded, so
 * every get() makes a new manager.
 */
package com.sylelor.team.di.schedule.remoteclock;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.net.lpmaggregator.LpmAggregatorApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteClockManagerImpl_Factory implements Factory<RemoteClockManagerImpl> {
  private final Provider<LpmAggregatorApisExecutor> lpmAggregatorApisExecutorProvider;

  /**
   * Unlike the ScheduleManagerImpl wiring, this asks for the concrete RemoteClockCache class,
   * whose own factory needs an AuthManager.
   */
  private final Provider<RemoteClockCache> remoteClockCacheProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<BrandsManager> brandsManagerProvider;

  public RemoteClockManagerImpl_Factory(
      Provider<LpmAggregatorApisExecutor> lpmAggregatorApisExecutorProvider,
      Provider<RemoteClockCache> remoteClockCacheProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.lpmAggregatorApisExecutorProvider = lpmAggregatorApisExecutorProvider;
    this.remoteClockCacheProvider = remoteClockCacheProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  /**
   * Arguments are read in parameter order; any provider that throws stops construction before the
   * constructor runs.
   */
  @Override
  public RemoteClockManagerImpl get() {
    return newInstance(lpmAggregatorApisExecutorProvider.get(), remoteClockCacheProvider.get(), workspaceManagerProvider.get(), brandsManagerProvider.get());
  }

  public static RemoteClockManagerImpl_Factory create(Provider<LpmAggregatorApisExecutor> lpmAggregatorApisExecutorProvider,
      Provider<RemoteClockCache> remoteClockCacheProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new RemoteClockManagerImpl_Factory(lpmAggregatorApisExecutorProvider, remoteClockCacheProvider, workspaceManagerProvider, brandsManagerProvider);
  }

  /**
   * Direct constructor call for callers that already hold the four instances; parameter order must
   * match the RemoteClockManagerImpl constructor.
   */
  public static RemoteClockManagerImpl newInstance(
      LpmAggregatorApisExecutor lpmAggregatorApisExecutor, RemoteClockCache remoteClockCache,
      WorkspaceManager workspaceManager, BrandsManager brandsManager) {
    return new RemoteClockManagerImpl(lpmAggregatorApisExecutor, remoteClockCache, workspaceManager, brandsManager);
  }
}
