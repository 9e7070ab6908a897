/*
 * Dagger members injector that sets the teamMembersManager field of a TeamMembersMentionsEditText.
 * Each injectMembers call takes one value from the provider. It hands that value to the static
 * injectTeamMembersManager, which assigns the field directly. The field therefore has to be
 * visible within this package.
 */
package com.sylelor.team.uiutils.mentions;

import com.sylelor.team.di.team.TeamMembersManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TeamMembersMentionsEditText_MembersInjector implements MembersInjector<TeamMembersMentionsEditText> {

  private final Provider<TeamMembersManager> teamMembersManagerProvider;

  public TeamMembersMentionsEditText_MembersInjector(Provider<TeamMembersManager> teamMembersManagerProvider) {
    this.teamMembersManagerProvider = teamMembersManagerProvider;
  }

  public static MembersInjector<TeamMembersMentionsEditText> create(Provider<TeamMembersManager> teamMembersManagerProvider) {
    return new TeamMembersMentionsEditText_MembersInjector(teamMembersManagerProvider);
  }

  @Override
  public void injectMembers(TeamMembersMentionsEditText instance) {
    // The component injects through the static injectTeamMembersManager.
    injectTeamMembersManager(instance, teamMembersManagerProvider.get());
  }

  public static void injectTeamMembersManager(TeamMembersMentionsEditText instance,
      TeamMembersManager teamMembersManager) {
    // A plain assignment; a second injection replaces the first manager.
    instance.teamMembersManager = teamMembersManager;
  }
}
