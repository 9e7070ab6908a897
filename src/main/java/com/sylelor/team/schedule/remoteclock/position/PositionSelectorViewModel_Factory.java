/*
 * Builds PositionSelectorViewModel instances from a team members manager. The constructor or
 * create stores the provider; get asks it for a manager and passes it to newInstance, which calls
 * the view model constructor.
 */
package com.sylelor.team.schedule.remoteclock.position;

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
public final class PositionSelectorViewModel_Factory implements Factory<PositionSelectorViewModel> {
  private Provider<TeamMembersManager> teamMembersManagerProvider;

  public PositionSelectorViewModel_Factory(Provider<TeamMembersManager> teamMembersManagerProvider) {
    this.teamMembersManagerProvider = teamMembersManagerProvider;
  }

  @Override
  public PositionSelectorViewModel get() {
    // Every call creates a new view model and queries the provider again, so sharing of the
    // manager depends on its binding's scope.
    return newInstance(teamMembersManagerProvider.get());
  }

  public static PositionSelectorViewModel_Factory create(Provider<TeamMembersManager> teamMembersManagerProvider) {
    return new PositionSelectorViewModel_Factory(teamMembersManagerProvider);
  }

  public static PositionSelectorViewModel newInstance(TeamMembersManager teamMembersManager) {
    return new PositionSelectorViewModel(teamMembersManager);
  }
}
