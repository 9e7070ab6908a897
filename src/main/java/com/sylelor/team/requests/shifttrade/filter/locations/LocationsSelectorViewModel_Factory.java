/*
 * Builds LocationsSelectorViewModel from providers of BrandsManager, ShiftTradeManager and
 * WorkspaceManager. Unlike ShiftTradeFilterViewModel_Factory, it takes no ShiftTradeFilters. Each
 * get() call draws one value from each provider and passes them in constructor order to
 * newInstance. create() is the static way to obtain the factory.
 */
package com.sylelor.team.requests.shifttrade.filter.locations;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.mblworkspace.WorkspaceManager;
import com.sylelor.team.di.shifttrade.ShiftTradeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationsSelectorViewModel_Factory implements Factory<LocationsSelectorViewModel> {
  /**
   * Stored as a raw Provider, so get() casts each value, and a provider bound to the wrong type
   * throws ClassCastException there.
   */
  private Provider brandsManagerProvider;

  private Provider shiftTradeManagerProvider;

  private Provider workspaceManagerProvider;

  public LocationsSelectorViewModel_Factory(Provider brandsManagerProvider,
      Provider shiftTradeManagerProvider, Provider workspaceManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.shiftTradeManagerProvider = shiftTradeManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public LocationsSelectorViewModel get() {
    return newInstance((BrandsManager) brandsManagerProvider.get(), (ShiftTradeManager) shiftTradeManagerProvider.get(), (WorkspaceManager) workspaceManagerProvider.get());
  }

  public static LocationsSelectorViewModel_Factory create(Provider brandsManagerProvider,
      Provider shiftTradeManagerProvider, Provider workspaceManagerProvider) {
    return new LocationsSelectorViewModel_Factory(brandsManagerProvider, shiftTradeManagerProvider, workspaceManagerProvider);
  }

  public static LocationsSelectorViewModel newInstance(BrandsManager brandsManager,
      ShiftTradeManager shiftTradeManager, WorkspaceManager workspaceManager) {
    // Calls the constructor directly without using any provider, for callers that already hold the
    // three dependencies.
    return new LocationsSelectorViewModel(brandsManager, shiftTradeManager, workspaceManager);
  }
}
