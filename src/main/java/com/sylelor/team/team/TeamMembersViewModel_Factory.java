/*
 * Builds TeamMembersViewModel from a TeamMembersManager, a BrandsManager and an AuthManager.
 * create and the constructor only store the three providers, so nothing is resolved until get
 * runs. newInstance builds a view model from managers the caller already holds.
 */
package com.sylelor.team.team;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamMembersViewModel_Factory implements Factory<TeamMembersViewModel> {
  private Provider<TeamMembersManager> managerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  public TeamMembersViewModel_Factory(Provider<TeamMembersManager> managerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<AuthManager> authManagerProvider) {
    this.managerProvider = managerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public TeamMembersViewModel get() {
    // On every call each provider is asked in constructor order: team members, brands, then auth.
    // Each new view model gets whatever each binding returns at that moment, shared or fresh as
    // its scope decides.
    return newInstance(managerProvider.get(), brandsManagerProvider.get(), authManagerProvider.get());
  }

  public static TeamMembersViewModel_Factory create(Provider<TeamMembersManager> managerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<AuthManager> authManagerProvider) {
    return new TeamMembersViewModel_Factory(managerProvider, brandsManagerProvider, authManagerProvider);
  }

  public static TeamMembersViewModel newInstance(TeamMembersManager manager,
      BrandsManager brandsManager, AuthManager authManager) {
    return new TeamMembersViewModel(manager, brandsManager, authManager);
  }
}
