/*
 * Dagger member injector for TeamMembersMentionsTextView. It stores a TeamMembersManager provider,
 * and injectMembers fetches one manager per call and writes it into the view through the static
 * injectTeamMembersManager, which components may also call directly.
 */
package com.sylelor.team.uiutils.mentions;

import com.sylelor.team.di.team.TeamMembersManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TeamMembersMentionsTextView_MembersInjector implements MembersInjector<TeamMembersMentionsTextView> {
  private final Provider<TeamMembersManager> membersManagerProvider;

  public TeamMembersMentionsTextView_MembersInjector(Provider<TeamMembersManager> membersManagerProvider) {
    this.membersManagerProvider = membersManagerProvider;
  }

  public static MembersInjector<TeamMembersMentionsTextView> create(Provider<TeamMembersManager> membersManagerProvider) {
    return new TeamMembersMentionsTextView_MembersInjector(membersManagerProvider);
  }

  @Override
  public void injectMembers(TeamMembersMentionsTextView instance) {
    injectTeamMembersManager(instance, membersManagerProvider.get());
  }

  public static void injectTeamMembersManager(TeamMembersMentionsTextView instance,
      TeamMembersManager membersManager) {
    // The field is written directly, so it must be non-private and stays unset until injection
    // runs.
    instance.teamMembersManager = membersManager;
  }
}
