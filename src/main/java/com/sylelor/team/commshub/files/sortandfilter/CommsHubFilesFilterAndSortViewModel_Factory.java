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

  @Override
  public CommsHubFilesFilterAndSortViewModel get() {
    // Asks the filters provider on every call; sharing depends on that binding's scope.
    return newInstance(filtersProvider.get());
  }

  public static CommsHubFilesFilterAndSortViewModel newInstance(CommsHubFilesFilters filters) {
    return new CommsHubFilesFilterAndSortViewModel(filters);
  }
}
