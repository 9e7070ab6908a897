/*
 * Builds a CommsHubViewModel from a CommsHubManager and TeamViewFilters. On every call, get()
 * draws one value from each stored provider, manager first and then filters, and passes them to
 * newInstance, so each call constructs a new view model. create() only wraps the two providers, so
 * nothing is resolved until get() runs.
 */
package com.sylelor.team.commshub.main;

import com.sylelor.team.commshub.teamView.filter.TeamViewFilters;
import com.sylelor.team.di.commshub.CommsHubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommsHubViewModel_Factory implements Factory<CommsHubViewModel> {
  private Provider<CommsHubManager> managerProvider;

  private Provider<TeamViewFilters> filtersProvider;

  public CommsHubViewModel_Factory(Provider<CommsHubManager> managerProvider,
      Provider<TeamViewFilters> filtersProvider) {
    this.managerProvider = managerProvider;
    this.filtersProvider = filtersProvider;
  }

  @Override
  public CommsHubViewModel get() {
    return newInstance(managerProvider.get(), filtersProvider.get());
  }

  public static CommsHubViewModel_Factory create(Provider<CommsHubManager> managerProvider,
      Provider<TeamViewFilters> filtersProvider) {
    return new CommsHubViewModel_Factory(managerProvider, filtersProvider);
  }

  /**
   * The argument order, manager then filters, follows the CommsHubViewModel constructor.
   */
  public static CommsHubViewModel newInstance(CommsHubManager manager, TeamViewFilters filters) {
    return new CommsHubViewModel(manager, filters);
  }
}
