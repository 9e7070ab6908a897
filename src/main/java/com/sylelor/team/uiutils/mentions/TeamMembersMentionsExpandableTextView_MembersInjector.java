/*
 * Dagger member injector for TeamMembersMentionsExpandableTextView: it holds a provider of
 * TeamMembersManager, and each injectMembers call takes one instance from that provider and
 * assigns it to the view's teamMembersManager field. Generated components can build the injector
 * through the static create factory, or set the field directly through the static setter.
 */
package com.sylelor.team.uiutils.mentions;

import com.sylelor.team.di.team.TeamMembersManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TeamMembersMentionsExpandableTextView_MembersInjector implements MembersInjector<TeamMembersMentionsExpandableTextView> {
  private final Provider<TeamMembersManager> membersManagerProvider;

  public TeamMembersMentionsExpandableTextView_MembersInjector(Provider<TeamMembersManager> membersManagerProvider) {
    this.membersManagerProvider = membersManagerProvider;
  }

  public static MembersInjector<TeamMembersMentionsExpandableTextView> create(Provider<TeamMembersManager> membersManagerProvider) {
    return new TeamMembersMentionsExpandableTextView_MembersInjector(membersManagerProvider);
  }

  @Override
  public void injectMembers(TeamMembersMentionsExpandableTextView instance) {
    // The provider is queried again on every injection, so whether views share one manager depends
    // on how that provider is scoped.
    injectTeamMembersManager(instance, membersManagerProvider.get());
  }

  public static void injectTeamMembersManager(TeamMembersMentionsExpandableTextView instance,
      TeamMembersManager membersManager) {
    instance.teamMembersManager = membersManager;
  }
}
