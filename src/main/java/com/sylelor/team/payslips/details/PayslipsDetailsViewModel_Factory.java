/*
 * Dagger factory for PayslipsDetailsViewModel, built from a PayslipsManager and a BrandsManager.
 * get pulls a value from each provider on every call and passes them to newInstance. The static
 * create and newInstance let other wiring code build the factory or the ViewModel directly.
 */
package com.sylelor.team.payslips.details;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.payslips.PayslipsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PayslipsDetailsViewModel_Factory implements Factory<PayslipsDetailsViewModel> {
  /**
   * Providers are kept instead of values, so each get resolves its dependencies at call time, in
   * whatever scope those providers apply.
   */
  private Provider<PayslipsManager> payslipsManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public PayslipsDetailsViewModel_Factory(Provider<PayslipsManager> payslipsManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.payslipsManagerProvider = payslipsManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public PayslipsDetailsViewModel get() {
    // Arguments are passed in constructor order: payslips manager first, then brands manager.
    return newInstance(payslipsManagerProvider.get(), brandsManagerProvider.get());
  }

  public static PayslipsDetailsViewModel_Factory create(Provider<PayslipsManager> payslipsManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new PayslipsDetailsViewModel_Factory(payslipsManagerProvider, brandsManagerProvider);
  }

  public static PayslipsDetailsViewModel newInstance(PayslipsManager payslipsManager,
      BrandsManager brandsManager) {
    return new PayslipsDetailsViewModel(payslipsManager, brandsManager);
  }
}
