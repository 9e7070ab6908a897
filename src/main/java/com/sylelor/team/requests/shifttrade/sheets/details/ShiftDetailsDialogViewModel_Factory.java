/*
 * Dagger factory that builds ShiftDetailsDialogViewModel from two providers, one for a
 * BrandServicesManager and one for a ShiftTradeManager. create stores the providers. Each call to
 * get asks both providers for a value and passes them to newInstance, so every call yields a new
 * view model.
 */
package com.sylelor.team.requests.shifttrade.sheets.details;

import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.shifttrade.ShiftTradeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShiftDetailsDialogViewModel_Factory implements Factory<ShiftDetailsDialogViewModel> {
  /**
   * Stored untyped, so get casts each provider's result to the manager type the constructor needs.
   */
  private Provider brandsManagerProvider;

  private Provider shiftTradeManagerProvider;

  public ShiftDetailsDialogViewModel_Factory(Provider brandsManagerProvider,
      Provider shiftTradeManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.shiftTradeManagerProvider = shiftTradeManagerProvider;
  }

  /**
   * Static path that skips the providers, for callers that already hold both managers.
   */
  public static ShiftDetailsDialogViewModel newInstance(BrandServicesManager brandsManager,
      ShiftTradeManager shiftTradeManager) {
    return new ShiftDetailsDialogViewModel(brandsManager, shiftTradeManager);
  }

  @Override
  public ShiftDetailsDialogViewModel get() {
    return newInstance((BrandServicesManager) brandsManagerProvider.get(), (ShiftTradeManager) shiftTradeManagerProvider.get());
  }

  public static ShiftDetailsDialogViewModel_Factory create(Provider brandsManagerProvider,
      Provider shiftTradeManagerProvider) {
    return new ShiftDetailsDialogViewModel_Factory(brandsManagerProvider, shiftTradeManagerProvider);
  }
}
