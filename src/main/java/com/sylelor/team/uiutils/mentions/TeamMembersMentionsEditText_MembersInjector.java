package com.sylelor.team.uiutils.mentions;

import com.sylelor.team.di.team.TeamMembersManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TeamMembersMentionsEditText_MembersInjector implements MembersInjector<TeamMembersMentionsEditText> {

  @Override
  public void injectMembers(TeamMembersMentionsEditText instance) {
    // The component injects through the static injectTeamMembersManager.
  }

  /**
   * Overwrites any teamMembersManager already set on the instance.
   */
  public static void injectTeamMembersManager(TeamMembersMentionsEditText instance,
      TeamMembersManager teamMembersManager) {
    instance.teamMembersManager = teamMembersManager;
  }
}
