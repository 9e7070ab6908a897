/*
 * Builds BusinessDayTimePickerViewModel instances for Dagger. The factory holds a provider of
 * BrandsManager, and each get call pulls a value from that provider and passes it to the view
 * model's constructor through newInstance.
 */
package com.sylelor.team.utils.businessday;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessDayTimePickerViewModel_Factory implements Factory<BusinessDayTimePickerViewModel> {
  private Provider<BrandsManager> brandsManagerProvider;

  public BusinessDayTimePickerViewModel_Factory(Provider<BrandsManager> brandsManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public BusinessDayTimePickerViewModel get() {
    return newInstance(brandsManagerProvider.get());
  }

  public static BusinessDayTimePickerViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider) {
    return new BusinessDayTimePickerViewModel_Factory(brandsManagerProvider);
  }

  // Static, so a caller that already holds a BrandsManager can build the view model without a
  // provider; get goes through it as well.
  public static BusinessDayTimePickerViewModel newInstance(BrandsManager brandsManager) {
    return new BusinessDayTimePickerViewModel(brandsManager);
  }
}
