/*
 * Supplies TeamLiveWorkSpaceSwitcherViewModel instances. get() takes a WorkSpaceManager from the
 * provider and passes it to newInstance, which calls the constructor. create() wraps a provider in
 * a factory, and newInstance lets callers with a manager in hand skip the provider.
 */
package com.sylelor.team.workspace;

import com.sylelor.team.di.workspace.WorkSpaceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamLiveWorkSpaceSwitcherViewModel_Factory implements Factory<TeamLiveWorkSpaceSwitcherViewModel> {
  private final Provider<WorkSpaceManager> managerProvider;

  public TeamLiveWorkSpaceSwitcherViewModel_Factory(Provider<WorkSpaceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public TeamLiveWorkSpaceSwitcherViewModel get() {
    // A new view model is built on each call. The manager comes from the provider each time, so
    // sharing depends on that provider's scope.
    return newInstance(managerProvider.get());
  }

  public static TeamLiveWorkSpaceSwitcherViewModel_Factory create(Provider<WorkSpaceManager> managerProvider) {
    return new TeamLiveWorkSpaceSwitcherViewModel_Factory(managerProvider);
  }

  public static TeamLiveWorkSpaceSwitcherViewModel newInstance(WorkSpaceManager manager) {
    return new TeamLiveWorkSpaceSwitcherViewModel(manager);
  }
}
