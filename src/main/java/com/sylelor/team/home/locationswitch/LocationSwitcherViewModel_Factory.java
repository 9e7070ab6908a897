package com.sylelor.team.home.locationswitch;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a LocationSwitcherViewModel from the brands manager and team members manager providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSwitcherViewModel_Factory implements Factory<LocationSwitcherViewModel> {
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<TeamMembersManager> teamMembersManagerProvider;

  @Override
  public LocationSwitcherViewModel get() {
    return newInstance(brandsManagerProvider.get(), teamMembersManagerProvider.get());
  }

  /**
   * Argument order must match the LocationSwitcherViewModel constructor.
   */
  public static LocationSwitcherViewModel newInstance(BrandsManager brandsManager,
      TeamMembersManager teamMembersManager) {
    return new LocationSwitcherViewModel(brandsManager, teamMembersManager);
  }
}
