/*
 * Builds UnScheduledConsentsViewModel for the dependency graph from a locations filter and a
 * brands manager held behind providers. create() only wraps the two providers. get() resolves both
 * and passes them to newInstance(), which calls the constructor directly. Nothing is cached here,
 * so each get() yields a new view model.
 */
package com.sylelor.team.requests.consents.unscheduled;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.requests.consents.workspace.filter.UnScheduledConsentsLocationsFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the view model as unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnScheduledConsentsViewModel_Factory implements Factory<UnScheduledConsentsViewModel> {
  private Provider<UnScheduledConsentsLocationsFilter> filterProvider;

  private Provider<BrandsManager> managerProvider;

  public UnScheduledConsentsViewModel_Factory(Provider<UnScheduledConsentsLocationsFilter> filterProvider,
      Provider<BrandsManager> managerProvider) {
    this.filterProvider = filterProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public UnScheduledConsentsViewModel get() {
    // Providers are resolved in argument order, filter first; whether each returns a shared object
    // depends on that provider's own scope.
    return newInstance(filterProvider.get(), managerProvider.get());
  }

  public static UnScheduledConsentsViewModel_Factory create(Provider<UnScheduledConsentsLocationsFilter> filterProvider,
      Provider<BrandsManager> managerProvider) {
    return new UnScheduledConsentsViewModel_Factory(filterProvider, managerProvider);
  }

  public static UnScheduledConsentsViewModel newInstance(
      UnScheduledConsentsLocationsFilter filter, BrandsManager manager) {
    return new UnScheduledConsentsViewModel(filter, manager);
  }
}
