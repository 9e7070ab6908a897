/*
 * Dagger factory that builds PayslipsFilterViewModel from one PayslipsFilters dependency. Each get
 * call asks the provider for a value and hands it to newInstance. The static create and
 * newInstance methods let other wiring code construct the factory or the ViewModel without an
 * instance.
 */
package com.sylelor.team.payslips.fillter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PayslipsFilterViewModel_Factory implements Factory<PayslipsFilterViewModel> {
  /**
   * Held as a provider so the PayslipsFilters value is resolved on every get, not at factory
   * construction.
   */
  private Provider<PayslipsFilters> payslipsFiltersProvider;

  public PayslipsFilterViewModel_Factory(Provider<PayslipsFilters> payslipsFiltersProvider) {
    this.payslipsFiltersProvider = payslipsFiltersProvider;
  }

  @Override
  public PayslipsFilterViewModel get() {
    return newInstance(payslipsFiltersProvider.get());
  }

  public static PayslipsFilterViewModel_Factory create(Provider<PayslipsFilters> payslipsFiltersProvider) {
    return new PayslipsFilterViewModel_Factory(payslipsFiltersProvider);
  }

  public static PayslipsFilterViewModel newInstance(PayslipsFilters payslipsFilters) {
    return new PayslipsFilterViewModel(payslipsFilters);
  }
}
