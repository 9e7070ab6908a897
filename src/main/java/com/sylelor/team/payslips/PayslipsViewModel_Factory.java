/*
 * Builds PayslipsViewModel instances from three providers: the payslips manager, the filters and
 * the brands manager. Each get() reads all three in that order and passes them to the view model
 * constructor through newInstance.
 */
package com.sylelor.team.payslips;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.payslips.PayslipsManager;
import com.sylelor.team.payslips.fillter.PayslipsFilters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayslipsViewModel_Factory implements Factory<PayslipsViewModel> {
  private Provider<PayslipsManager> payslipsManagerProvider;

  private Provider<PayslipsFilters> payslipsFiltersProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public PayslipsViewModel_Factory(Provider<PayslipsManager> payslipsManagerProvider,
      Provider<PayslipsFilters> payslipsFiltersProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.payslipsManagerProvider = payslipsManagerProvider;
    this.payslipsFiltersProvider = payslipsFiltersProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public PayslipsViewModel get() {
    // Each call asks every provider anew, so a PayslipsFilters value is shared between view models
    // only if its provider returns the same instance. The argument order must follow the
    // constructor.
    return newInstance(payslipsManagerProvider.get(), payslipsFiltersProvider.get(), brandsManagerProvider.get());
  }

  public static PayslipsViewModel_Factory create(Provider<PayslipsManager> payslipsManagerProvider,
      Provider<PayslipsFilters> payslipsFiltersProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    // Wraps the providers without reading them; their values are first requested when get() runs.
    return new PayslipsViewModel_Factory(payslipsManagerProvider, payslipsFiltersProvider, brandsManagerProvider);
  }

  public static PayslipsViewModel newInstance(PayslipsManager payslipsManager,
      PayslipsFilters payslipsFilters, BrandsManager brandsManager) {
    // Shared constructor call used by get() and by callers that already hold all three
    // dependencies.
    return new PayslipsViewModel(payslipsManager, payslipsFilters, brandsManager);
  }
}
