/*
 * Builds AddAvailabilityIntervalsViewModel instances for Dagger. The factory keeps a Provider of
 * BrandsManager, and each get() asks it for a value and passes that to the constructor through
 * newInstance.
 */
package com.sylelor.team.requests.availability.request;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAvailabilityIntervalsViewModel_Factory implements Factory<AddAvailabilityIntervalsViewModel> {
  private Provider<BrandsManager> brandsManagerProvider;

  public AddAvailabilityIntervalsViewModel_Factory(Provider<BrandsManager> brandsManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public AddAvailabilityIntervalsViewModel get() {
    // Every call asks the provider again, so whether view models share one BrandsManager depends
    // on the provider, not on this class.
    return newInstance(brandsManagerProvider.get());
  }

  public static AddAvailabilityIntervalsViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider) {
    return new AddAvailabilityIntervalsViewModel_Factory(brandsManagerProvider);
  }

  /**
   * Static, so a caller that already holds a BrandsManager can build the view model without a
   * provider.
   */
  public static AddAvailabilityIntervalsViewModel newInstance(BrandsManager brandsManager) {
    return new AddAvailabilityIntervalsViewModel(brandsManager);
  }
}
