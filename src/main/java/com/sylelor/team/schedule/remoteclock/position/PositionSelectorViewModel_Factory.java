package com.sylelor.team.schedule.remoteclock.position;

import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds PositionSelectorViewModel from a TeamMembersManager provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PositionSelectorViewModel_Factory implements Factory<PositionSelectorViewModel> {
  // Never assigned here, so get() fails with a NullPointerException unless it is set elsewhere.
  private Provider<TeamMembersManager> teamMembersManagerProvider;

  @Override
  public PositionSelectorViewModel get() {
    return newInstance(teamMembersManagerProvider.get());
  }

  // Bypasses providers for callers that already hold a manager.
  public static PositionSelectorViewModel newInstance(TeamMembersManager teamMembersManager) {
    return new PositionSelectorViewModel(teamMembersManager);
  }
}
