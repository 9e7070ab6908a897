/*
 * Dagger factory that creates a TeamViewViewModel from three providers: CommsHubManager,
 * TeamViewFilters and BrandsManager. get() takes a value from each provider, casts it to the
 * matching parameter type and passes them to newInstance() in constructor order. create() just
 * wraps the providers in a new factory.
 */
package com.sylelor.team.commshub.teamView;

import com.sylelor.team.commshub.teamView.filter.TeamViewFilters;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamViewViewModel_Factory implements Factory<TeamViewViewModel> {
  /**
   * The providers are raw types, so each value is cast in get(); a provider that yields the wrong
   * type fails there with a ClassCastException.
   */
  private Provider commsHubManagerProvider;

  private Provider teamViewFiltersProvider;

  private Provider brandsManagerProvider;

  public TeamViewViewModel_Factory(Provider commsHubManagerProvider,
      Provider teamViewFiltersProvider, Provider brandsManagerProvider) {
    this.commsHubManagerProvider = commsHubManagerProvider;
    this.teamViewFiltersProvider = teamViewFiltersProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public TeamViewViewModel get() {
    // A fresh view model is built on every call; whether its dependencies are shared is up to the
    // providers.
    return newInstance((CommsHubManager) commsHubManagerProvider.get(), (TeamViewFilters) teamViewFiltersProvider.get(), (BrandsManager) brandsManagerProvider.get());
  }

  public static TeamViewViewModel_Factory create(Provider commsHubManagerProvider,
      Provider teamViewFiltersProvider, Provider brandsManagerProvider) {
    return new TeamViewViewModel_Factory(commsHubManagerProvider, teamViewFiltersProvider, brandsManagerProvider);
  }

  public static TeamViewViewModel newInstance(CommsHubManager commsHubManager,
      TeamViewFilters teamViewFilters, BrandsManager brandsManager) {
    return new TeamViewViewModel(commsHubManager, teamViewFilters, brandsManager);
  }
}
