/*
 * Builds LocationSwitcherViewModel from a BrandsManager provider and a TeamMembersManager
 * provider. create and the constructor only store the providers. get pulls one value from each
 * provider, brands first, and hands both to newInstance, which calls the view model's constructor.
 * Nothing is cached, so each get returns a new view model.
 */
package com.sylelor.team.home.locationswitch;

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
public final class LocationSwitcherViewModel_Factory implements Factory<LocationSwitcherViewModel> {
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  public LocationSwitcherViewModel_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
  }

  @Override
  public LocationSwitcherViewModel get() {
    return newInstance(brandsManagerProvider.get(), teamMembersManagerProvider.get());
  }

  public static LocationSwitcherViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    return new LocationSwitcherViewModel_Factory(brandsManagerProvider, teamMembersManagerProvider);
  }

  /**
   * Takes already resolved values instead of providers; its argument order must match the view
   * model's constructor.
   */
  public static LocationSwitcherViewModel newInstance(BrandsManager brandsManager,
      TeamMembersManager teamMembersManager) {
    return new LocationSwitcherViewModel(brandsManager, teamMembersManager);
  }
}
