/*
 * Builds EmployeeConsentsViewModel objects for Dagger. The factory holds a BrandsManager Provider,
 * and each get() takes one value from it and passes it to newInstance, which calls the view model
 * constructor.
 */
package com.sylelor.team.requests.consents;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmployeeConsentsViewModel_Factory implements Factory<EmployeeConsentsViewModel> {
  /**
   * The provider is kept rather than a value, so the manager is fetched on each get() and not at
   * construction.
   */
  private Provider<BrandsManager> brandsManagerProvider;

  public EmployeeConsentsViewModel_Factory(Provider<BrandsManager> brandsManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public EmployeeConsentsViewModel get() {
    // Nothing is cached here, so each call returns a new view model.
    return newInstance(brandsManagerProvider.get());
  }

  public static EmployeeConsentsViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider) {
    return new EmployeeConsentsViewModel_Factory(brandsManagerProvider);
  }

  public static EmployeeConsentsViewModel newInstance(BrandsManager brandsManager) {
    return new EmployeeConsentsViewModel(brandsManager);
  }
}
