/*
 * Builds ScheduleViewModel from thirteen dependencies. The constructor stores one Provider per
 * dependency. Each get() call resolves every provider in the order the fields are declared and
 * passes the results to newInstance, which calls the ScheduleViewModel constructor. Nothing is
 * cached, so every get() returns a new ViewModel built from fresh provider lookups. create and
 * newInstance are static entry points: the first wraps providers, the second takes already
 * resolved values.
 */
package com.sylelor.team.schedule;

import android.content.Context;

import com.sylelor.team.di.analytics.firebase.FirebaseTracker;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.corehrevent.CoreHrEventsManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.schedule.ScheduleManager;
import com.sylelor.team.di.schedule.remoteclock.RemoteClockManager;
import com.sylelor.team.di.team.TeamMembersManager;
import com.sylelor.team.schedule.data.DayScheduleShiftsDataSource;
import com.sylelor.team.schedule.data.TeamScheduleShiftsDataSource;
import com.sylelor.team.schedule.data.WeekScheduleShiftsDataSource;
import com.sylelor.team.schedule.workspace.filter.ScheduleWorkspaceLocationsFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as unscoped. The ApplicationContext qualifier applies
 * to the Context dependency, so contextProvider supplies the application context, not an activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  /**
   * None of these fields is final, but the constructor is the only place that assigns them.
   */
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<ScheduleManager> scheduleManagerProvider;

  private Provider<TeamScheduleShiftsDataSource> teamScheduleShiftsDataSourceProvider;

  private Provider<DayScheduleShiftsDataSource> dayScheduleShiftsDataSourceProvider;

  private Provider<WeekScheduleShiftsDataSource> weekScheduleShiftsDataSourceProvider;

  private Provider<ScheduleWorkspaceLocationsFilter> scheduleWorkspaceLocationsFilterProvider;

  private Provider<RemoteClockManager> remoteClockManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  private Provider<FirebaseTracker> firebaseTrackerProvider;

  private Provider<WorkspaceManager> workspaceManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  /**
   * Supplies the application context named in the class's qualifier metadata.
   */
  private Provider<Context> contextProvider;

  private Provider<CoreHrEventsManager> coreHrEventsManagerProvider;

  /**
   * Stores the providers as given, without null checks. A null provider fails only later, when
   * get() dereferences it.
   */
  public ScheduleViewModel_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<TeamScheduleShiftsDataSource> teamScheduleShiftsDataSourceProvider,
      Provider<DayScheduleShiftsDataSource> dayScheduleShiftsDataSourceProvider,
      Provider<WeekScheduleShiftsDataSource> weekScheduleShiftsDataSourceProvider,
      Provider<ScheduleWorkspaceLocationsFilter> scheduleWorkspaceLocationsFilterProvider,
      Provider<RemoteClockManager> remoteClockManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Context> contextProvider,
      Provider<CoreHrEventsManager> coreHrEventsManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.teamScheduleShiftsDataSourceProvider = teamScheduleShiftsDataSourceProvider;
    this.dayScheduleShiftsDataSourceProvider = dayScheduleShiftsDataSourceProvider;
    this.weekScheduleShiftsDataSourceProvider = weekScheduleShiftsDataSourceProvider;
    this.scheduleWorkspaceLocationsFilterProvider = scheduleWorkspaceLocationsFilterProvider;
    this.remoteClockManagerProvider = remoteClockManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
    this.coreHrEventsManagerProvider = coreHrEventsManagerProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Providers are called left to right. With side-effecting providers, brandsManagerProvider
    // runs first and coreHrEventsManagerProvider last, and a failure in one skips all those after
    // it.
    return newInstance(brandsManagerProvider.get(), scheduleManagerProvider.get(), teamScheduleShiftsDataSourceProvider.get(), dayScheduleShiftsDataSourceProvider.get(), weekScheduleShiftsDataSourceProvider.get(), scheduleWorkspaceLocationsFilterProvider.get(), remoteClockManagerProvider.get(), teamMembersManagerProvider.get(), firebaseTrackerProvider.get(), workspaceManagerProvider.get(), authManagerProvider.get(), contextProvider.get(), coreHrEventsManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The parameter order must match the constructor's,
   * because each position holds a different type.
   */
  public static ScheduleViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<TeamScheduleShiftsDataSource> teamScheduleShiftsDataSourceProvider,
      Provider<DayScheduleShiftsDataSource> dayScheduleShiftsDataSourceProvider,
      Provider<WeekScheduleShiftsDataSource> weekScheduleShiftsDataSourceProvider,
      Provider<ScheduleWorkspaceLocationsFilter> scheduleWorkspaceLocationsFilterProvider,
      Provider<RemoteClockManager> remoteClockManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Context> contextProvider,
      Provider<CoreHrEventsManager> coreHrEventsManagerProvider) {
    return new ScheduleViewModel_Factory(brandsManagerProvider, scheduleManagerProvider, teamScheduleShiftsDataSourceProvider, dayScheduleShiftsDataSourceProvider, weekScheduleShiftsDataSourceProvider, scheduleWorkspaceLocationsFilterProvider, remoteClockManagerProvider, teamMembersManagerProvider, firebaseTrackerProvider, workspaceManagerProvider, authManagerProvider, contextProvider, coreHrEventsManagerProvider);
  }

  /**
   * Lets callers build the ViewModel from values they already hold, skipping the providers.
   * Arguments go to the constructor unchanged and in the same order.
   */
  public static ScheduleViewModel newInstance(BrandsManager brandsManager,
      ScheduleManager scheduleManager, TeamScheduleShiftsDataSource teamScheduleShiftsDataSource,
      DayScheduleShiftsDataSource dayScheduleShiftsDataSource,
      WeekScheduleShiftsDataSource weekScheduleShiftsDataSource,
      ScheduleWorkspaceLocationsFilter scheduleWorkspaceLocationsFilter,
      RemoteClockManager remoteClockManager, TeamMembersManager teamMembersManager,
      FirebaseTracker firebaseTracker, WorkspaceManager workspaceManager, AuthManager authManager,
      Context context, CoreHrEventsManager coreHrEventsManager) {
    return new ScheduleViewModel(brandsManager, scheduleManager, teamScheduleShiftsDataSource, dayScheduleShiftsDataSource, weekScheduleShiftsDataSource, scheduleWorkspaceLocationsFilter, remoteClockManager, teamMembersManager, firebaseTracker, workspaceManager, authManager, context, coreHrEventsManager);
  }
}
