/*
 * Builds CalendarSyncViewModel from a ScheduleManager, a BrandsManager and a WorkspaceManager.
 * Each get() resolves the three providers in that order and passes the results to newInstance,
 * which calls the constructor. No instance is cached, so each call returns a new ViewModel.
 */
package com.sylelor.team.schedule.calendarsync;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.schedule.ScheduleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CalendarSyncViewModel_Factory implements Factory<CalendarSyncViewModel> {
  /**
   * Assigned only by the constructor, though not declared final.
   */
  private Provider<ScheduleManager> scheduleManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<WorkspaceManager> workspaceManagerProvider;

  public CalendarSyncViewModel_Factory(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public CalendarSyncViewModel get() {
    // Resolution order is schedule, brands, workspace. If one provider throws, the later ones are
    // not called.
    return newInstance(scheduleManagerProvider.get(), brandsManagerProvider.get(), workspaceManagerProvider.get());
  }

  public static CalendarSyncViewModel_Factory create(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new CalendarSyncViewModel_Factory(scheduleManagerProvider, brandsManagerProvider, workspaceManagerProvider);
  }

  /**
   * Builds from values the caller already holds, skipping the providers. The order must match the
   * constructor's.
   */
  public static CalendarSyncViewModel newInstance(ScheduleManager scheduleManager,
      BrandsManager brandsManager, WorkspaceManager workspaceManager) {
    return new CalendarSyncViewModel(scheduleManager, brandsManager, workspaceManager);
  }
}
