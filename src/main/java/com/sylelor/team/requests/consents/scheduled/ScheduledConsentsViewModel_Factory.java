/*
 * Builds a ScheduledConsentsViewModel from a ScheduledConsentsLocationsFilter and a BrandsManager.
 * Each get call pulls one value from each provider and passes them to newInstance, so whether the
 * filter or manager is shared across ViewModels depends on how those providers are bound. create
 * just wraps the two providers.
 */
package com.sylelor.team.requests.consents.scheduled;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.requests.consents.workspace.filter.ScheduledConsentsLocationsFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduledConsentsViewModel_Factory implements Factory<ScheduledConsentsViewModel> {
  private Provider<ScheduledConsentsLocationsFilter> filterProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public ScheduledConsentsViewModel_Factory(Provider<ScheduledConsentsLocationsFilter> filterProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.filterProvider = filterProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public ScheduledConsentsViewModel get() {
    // Providers are read in constructor order, the filter first, then the brands manager.
    return newInstance(filterProvider.get(), brandsManagerProvider.get());
  }

  public static ScheduledConsentsViewModel_Factory create(Provider<ScheduledConsentsLocationsFilter> filterProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new ScheduledConsentsViewModel_Factory(filterProvider, brandsManagerProvider);
  }

  public static ScheduledConsentsViewModel newInstance(ScheduledConsentsLocationsFilter filter,
      BrandsManager brandsManager) {
    // Static, so a caller that already holds a filter and a brands manager can build the ViewModel
    // with no providers.
    return new ScheduledConsentsViewModel(filter, brandsManager);
  }
}
