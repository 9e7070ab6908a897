/*
 * Dagger factory for TeamMembersManagerImpl. It stores providers for the team API executor, brands
 * manager, application preferences and auth manager, resolves them in get and passes them to
 * newInstance.
 */
package com.sylelor.team.di.team;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.team.TeamApisExecutor;
import com.sylelor.team.di.preferences.ApplicationPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamMembersManagerImpl_Factory implements Factory<TeamMembersManagerImpl> {
  /**
   * Each provider is read once per get call, in field order.
   */
  private Provider<TeamApisExecutor> teamApisExecutorProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<ApplicationPreferences> preferencesProvider;

  private Provider<AuthManager> authManagerProvider;

  public TeamMembersManagerImpl_Factory(Provider<TeamApisExecutor> teamApisExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<AuthManager> authManagerProvider) {
    this.teamApisExecutorProvider = teamApisExecutorProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public TeamMembersManagerImpl get() {
    // Each call builds a new TeamMembersManagerImpl, and its constructor registers a brand
    // selection listener. Every instance created here therefore adds another listener to the
    // brands manager.
    return newInstance(teamApisExecutorProvider.get(), brandsManagerProvider.get(), preferencesProvider.get(), authManagerProvider.get());
  }

  public static TeamMembersManagerImpl_Factory create(Provider<TeamApisExecutor> teamApisExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<AuthManager> authManagerProvider) {
    // Only wraps the providers; none of them is resolved until get runs.
    return new TeamMembersManagerImpl_Factory(teamApisExecutorProvider, brandsManagerProvider, preferencesProvider, authManagerProvider);
  }

  public static TeamMembersManagerImpl newInstance(TeamApisExecutor teamApisExecutor,
      BrandsManager brandsManager, ApplicationPreferences preferences, AuthManager authManager) {
    // Arguments follow the constructor's order: team API executor first, then brands manager,
    // preferences and auth manager.
    return new TeamMembersManagerImpl(teamApisExecutor, brandsManager, preferences, authManager);
  }
}
