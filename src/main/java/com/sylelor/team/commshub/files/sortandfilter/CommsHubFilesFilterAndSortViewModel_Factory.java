/*
 * Builds CommsHubFilesFilterAndSortViewModel for Dagger from a single CommsHubFilesFilters
 * provider. Each get reads that provider again and passes the result to the constructor through
 * newInstance. create wraps a provider the caller supplies.
 */
package com.sylelor.team.commshub.files.sortandfilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommsHubFilesFilterAndSortViewModel_Factory implements Factory<CommsHubFilesFilterAndSortViewModel> {
  private Provider<CommsHubFilesFilters> filtersProvider;

  public CommsHubFilesFilterAndSortViewModel_Factory(Provider<CommsHubFilesFilters> filtersProvider) {
    this.filtersProvider = filtersProvider;
  }

  @Override
  public CommsHubFilesFilterAndSortViewModel get() {
    // Whether two view models share one filters object is decided by the provider's binding, not
    // by this factory.
    return newInstance(filtersProvider.get());
  }

  public static CommsHubFilesFilterAndSortViewModel_Factory create(Provider<CommsHubFilesFilters> filtersProvider) {
    return new CommsHubFilesFilterAndSortViewModel_Factory(filtersProvider);
  }

  public static CommsHubFilesFilterAndSortViewModel newInstance(CommsHubFilesFilters filters) {
    return new CommsHubFilesFilterAndSortViewModel(filters);
  }
}
