/*
 * Builds TimeOffViewModel instances for Dagger from providers of BrandsManager,
 * BrandServicesManager and TimeOffManager. create stores the providers in a new factory, and get
 * reads one value from each, in that order, and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.sylelor.team.requests.timeoff;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.timeOff.TimeOffManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeOffViewModel_Factory implements Factory<TimeOffViewModel> {
  /**
   * The providers are only read in get, not when the factory is built.
   */
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BrandServicesManager> brandServicesManagerProvider;

  private Provider<TimeOffManager> timeOffManagerProvider;

  public TimeOffViewModel_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<TimeOffManager> timeOffManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
    this.timeOffManagerProvider = timeOffManagerProvider;
  }

  @Override
  public TimeOffViewModel get() {
    // A new view model is built on every call; whether the managers are shared is up to the
    // providers given.
    return newInstance(brandsManagerProvider.get(), brandServicesManagerProvider.get(), timeOffManagerProvider.get());
  }

  public static TimeOffViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<TimeOffManager> timeOffManagerProvider) {
    return new TimeOffViewModel_Factory(brandsManagerProvider, brandServicesManagerProvider, timeOffManagerProvider);
  }

  /**
   * A static entry point for callers that already hold the three dependencies.
   */
  public static TimeOffViewModel newInstance(BrandsManager brandsManager,
      BrandServicesManager brandServicesManager, TimeOffManager timeOffManager) {
    return new TimeOffViewModel(brandsManager, brandServicesManager, timeOffManager);
  }
}
