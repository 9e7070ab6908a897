/*
 * Builds RemoteClockViewModel instances from four dependencies: schedule, remote clock, brand and
 * team member managers. The constructor or create stores one provider per dependency. get asks
 * each provider for a value and passes the four results to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with managers that are already built, with
 * no providers involved.
 */
package com.sylelor.team.schedule.remoteclock;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.schedule.ScheduleManager;
import com.sylelor.team.di.schedule.remoteclock.RemoteClockManager;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteClockViewModel_Factory implements Factory<RemoteClockViewModel> {
  // The providers are stored rather than the managers themselves, so each view model created
  // through get receives whatever its provider returns at that moment.
  private Provider<ScheduleManager> scheduleManagerProvider;

  private Provider<RemoteClockManager> remoteClockManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  public RemoteClockViewModel_Factory(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<RemoteClockManager> remoteClockManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.remoteClockManagerProvider = remoteClockManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
  }

  @Override
  public RemoteClockViewModel get() {
    // Each call builds a new view model. The providers are queried in the constructor's parameter
    // order: schedule, remote clock, brands, then team members.
    return newInstance(scheduleManagerProvider.get(), remoteClockManagerProvider.get(), brandsManagerProvider.get(), teamMembersManagerProvider.get());
  }

  public static RemoteClockViewModel_Factory create(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<RemoteClockManager> remoteClockManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    // Same result as the public constructor; static form used when wiring factories.
    return new RemoteClockViewModel_Factory(scheduleManagerProvider, remoteClockManagerProvider, brandsManagerProvider, teamMembersManagerProvider);
  }

  public static RemoteClockViewModel newInstance(ScheduleManager scheduleManager,
      RemoteClockManager remoteClockManager, BrandsManager brandsManager,
      TeamMembersManager teamMembersManager) {
    // Arguments pass through unchanged, so any validation lives in the view model constructor.
    return new RemoteClockViewModel(scheduleManager, remoteClockManager, brandsManager, teamMembersManager);
  }
}
