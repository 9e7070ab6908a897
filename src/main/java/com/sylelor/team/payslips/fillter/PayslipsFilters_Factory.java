/*
 * Dagger factory for PayslipsFilters, built from a BrandsManager provider. newInstance creates a
 * new object on every call. Caching for the Singleton scope recorded in the metadata is left to
 * whatever holds this factory.
 */
package com.sylelor.team.payslips.fillter;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PayslipsFilters_Factory implements Factory<PayslipsFilters> {
  /**
   * Provider rather than value, so the BrandsManager is looked up each time get runs.
   */
  private Provider<BrandsManager> brandsManagerProvider;

  public PayslipsFilters_Factory(Provider<BrandsManager> brandsManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public PayslipsFilters get() {
    // No caching here; each call yields a new PayslipsFilters.
    return newInstance(brandsManagerProvider.get());
  }

  public static PayslipsFilters_Factory create(Provider<BrandsManager> brandsManagerProvider) {
    return new PayslipsFilters_Factory(brandsManagerProvider);
  }

  public static PayslipsFilters newInstance(BrandsManager brandsManager) {
    return new PayslipsFilters(brandsManager);
  }
}
