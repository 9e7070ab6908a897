/*
 * Builds AvailabilityViewModel instances from four providers: the brands, availability, BrasaRio
 * and brand services managers. The providers are kept from the constructor or from create. Each
 * get call reads one value from every provider and hands them to newInstance, which calls the view
 * model constructor.
 */
package com.sylelor.team.requests.availability;

import com.sylelor.team.di.availability.AvailabilityManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.brasario.BrasaRioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvailabilityViewModel_Factory implements Factory<AvailabilityViewModel> {
  /**
   * All four provider fields are assigned once in the constructor and then read on every get call.
   */
  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<AvailabilityManager> availabilityManagerProvider;

  private Provider<BrasaRioManager> brasaRioManagerProvider;

  private Provider<BrandServicesManager> brandServicesManagerProvider;

  public AvailabilityViewModel_Factory(Provider<BrandsManager> brandsManagerProvider,
      Provider<AvailabilityManager> availabilityManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.availabilityManagerProvider = availabilityManagerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
  }

  @Override
  public AvailabilityViewModel get() {
    // Each call asks every provider again, so a fresh or shared manager comes back depending on
    // that provider's scope. The providers are read left to right, brands first and brand services
    // last.
    return newInstance(brandsManagerProvider.get(), availabilityManagerProvider.get(), brasaRioManagerProvider.get(), brandServicesManagerProvider.get());
  }

  public static AvailabilityViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider,
      Provider<AvailabilityManager> availabilityManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider) {
    // Produces the same factory as the constructor, with the providers in the same order.
    return new AvailabilityViewModel_Factory(brandsManagerProvider, availabilityManagerProvider, brasaRioManagerProvider, brandServicesManagerProvider);
  }

  /**
   * Argument order must match the constructor: brands, availability, BrasaRio, brand services.
   */
  public static AvailabilityViewModel newInstance(BrandsManager brandsManager,
      AvailabilityManager availabilityManager, BrasaRioManager brasaRioManager,
      BrandServicesManager brandServicesManager) {
    return new AvailabilityViewModel(brandsManager, availabilityManager, brasaRioManager, brandServicesManager);
  }
}
