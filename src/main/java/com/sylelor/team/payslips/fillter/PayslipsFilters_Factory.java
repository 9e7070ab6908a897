package com.sylelor.team.payslips.fillter;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata marks PayslipsFilters as a singleton, so the component caches one instance rather
 * than calling get each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PayslipsFilters_Factory implements Factory<PayslipsFilters> {
  private Provider<BrandsManager> brandsManagerProvider;

  @Override
  public PayslipsFilters get() {
    return newInstance(brandsManagerProvider.get());
  }

  /**
   * Static construction path matching the PayslipsFilters constructor.
   */
  public static PayslipsFilters newInstance(BrandsManager brandsManager) {
    return new PayslipsFilters(brandsManager);
  }
}
