/*
 * Builds ShiftItemMapper instances for Dagger. get asks each of the three providers held since
 * construction for one value and passes them to newInstance, which calls the mapper constructor in
 * the order scheduleManager, teamMembersManager, remoteClockManager. create is the static way to
 * build the factory from providers.
 */
package com.sylelor.team.schedule.model;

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
public final class ShiftItemMapper_Factory implements Factory<ShiftItemMapper> {
  private Provider<ScheduleManager> scheduleManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  private Provider<RemoteClockManager> remoteClockManagerProvider;

  public ShiftItemMapper_Factory(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<RemoteClockManager> remoteClockManagerProvider) {
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.remoteClockManagerProvider = remoteClockManagerProvider;
  }

  @Override
  public ShiftItemMapper get() {
    // Every call returns a new mapper and queries each provider once, so mappers share a
    // dependency only when its provider hands back the same object.
    return newInstance(scheduleManagerProvider.get(), teamMembersManagerProvider.get(), remoteClockManagerProvider.get());
  }

  public static ShiftItemMapper_Factory create(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<RemoteClockManager> remoteClockManagerProvider) {
    return new ShiftItemMapper_Factory(scheduleManagerProvider, teamMembersManagerProvider, remoteClockManagerProvider);
  }

  public static ShiftItemMapper newInstance(ScheduleManager scheduleManager,
      TeamMembersManager teamMembersManager, RemoteClockManager remoteClockManager) {
    return new ShiftItemMapper(scheduleManager, teamMembersManager, remoteClockManager);
  }
}
