/*
 * Supplies ScheduleWorkSpaceSwitcherViewModel instances. get() asks the provider for a
 * ScheduleWorkspaceManager and passes it to newInstance, which runs the constructor. create()
 * wraps a provider in a new factory, and newInstance serves callers that already have a manager.
 */
package com.sylelor.team.schedule.workspace;

import com.sylelor.team.di.schedule.workspace.schedule.ScheduleWorkspaceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleWorkSpaceSwitcherViewModel_Factory implements Factory<ScheduleWorkSpaceSwitcherViewModel> {
  private final Provider<ScheduleWorkspaceManager> managerProvider;

  public ScheduleWorkSpaceSwitcherViewModel_Factory(
      Provider<ScheduleWorkspaceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ScheduleWorkSpaceSwitcherViewModel get() {
    // The manager is fetched on every call. Whether view models share one manager depends on how
    // that provider is scoped.
    return newInstance(managerProvider.get());
  }

  public static ScheduleWorkSpaceSwitcherViewModel_Factory create(Provider<ScheduleWorkspaceManager> managerProvider) {
    return new ScheduleWorkSpaceSwitcherViewModel_Factory(managerProvider);
  }

  public static ScheduleWorkSpaceSwitcherViewModel newInstance(ScheduleWorkspaceManager manager) {
    return new ScheduleWorkSpaceSwitcherViewModel(manager);
  }
}
