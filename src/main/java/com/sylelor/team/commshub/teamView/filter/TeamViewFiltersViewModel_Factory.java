/*
 * Creates TeamViewFiltersViewModel objects. get() takes a TeamViewFilters from the stored provider
 * on each call and passes it to newInstance, so each call returns a new view model. The empty
 * scope metadata marks the binding as unscoped. create() and newInstance() serve callers that
 * already hold a provider or a filters object.
 */
package com.sylelor.team.commshub.teamView.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TeamViewFiltersViewModel_Factory implements Factory<TeamViewFiltersViewModel> {
  private Provider<TeamViewFilters> filtersProvider;

  public TeamViewFiltersViewModel_Factory(Provider<TeamViewFilters> filtersProvider) {
    this.filtersProvider = filtersProvider;
  }

  @Override
  public TeamViewFiltersViewModel get() {
    return newInstance(filtersProvider.get());
  }

  public static TeamViewFiltersViewModel_Factory create(Provider<TeamViewFilters> filtersProvider) {
    return new TeamViewFiltersViewModel_Factory(filtersProvider);
  }

  public static TeamViewFiltersViewModel newInstance(TeamViewFilters filters) {
    return new TeamViewFiltersViewModel(filters);
  }
}
