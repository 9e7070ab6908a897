/*
 * Dagger factory for NewsFeedViewModel. It holds one provider for each of the three constructor
 * dependencies and, when asked, takes a value from each and passes them in the order badges, team
 * members, communication APIs.
 */
package com.sylelor.team.feed;

import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.net.communication.CommunicationApisExecutor;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NewsFeedViewModel_Factory implements Factory<NewsFeedViewModel> {
  private Provider<BadgesManager> badgesProvider;

  private Provider<TeamMembersManager> teamMembersProvider;

  private Provider<CommunicationApisExecutor> communicationApisProvider;

  public NewsFeedViewModel_Factory(Provider<BadgesManager> badgesProvider,
      Provider<TeamMembersManager> teamMembersProvider,
      Provider<CommunicationApisExecutor> communicationApisProvider) {
    this.badgesProvider = badgesProvider;
    this.teamMembersProvider = teamMembersProvider;
    this.communicationApisProvider = communicationApisProvider;
  }

  @Override
  public NewsFeedViewModel get() {
    // Each call asks every provider again and builds a new view model; whether the dependencies
    // themselves are shared is up to the providers.
    return newInstance(badgesProvider.get(), teamMembersProvider.get(), communicationApisProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers in a new factory.
   */
  public static NewsFeedViewModel_Factory create(Provider<BadgesManager> badgesProvider,
      Provider<TeamMembersManager> teamMembersProvider,
      Provider<CommunicationApisExecutor> communicationApisProvider) {
    return new NewsFeedViewModel_Factory(badgesProvider, teamMembersProvider, communicationApisProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already at hand, without going
   * through providers.
   */
  public static NewsFeedViewModel newInstance(BadgesManager badges, TeamMembersManager teamMembers,
      CommunicationApisExecutor communicationApisExecutor) {
    return new NewsFeedViewModel(badges, teamMembers, communicationApisExecutor);
  }
}
