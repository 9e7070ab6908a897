/*
 * Builds ShiftTradeFilterViewModel from four providers: ShiftTradeFilters, BrandsManager,
 * ShiftTradeManager and WorkspaceManager. Each get() call asks every provider for a value and
 * passes the four values, in that order, to newInstance, which calls the constructor directly.
 * create() is the static way to obtain the factory. The factory caches nothing, so whether
 * dependencies are shared depends on how each provider is scoped.
 */
package com.sylelor.team.requests.shifttrade.filter;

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
public final class ShiftTradeFilterViewModel_Factory implements Factory<ShiftTradeFilterViewModel> {
  /**
   * The Provider types are raw and get() casts each result, so a provider bound to the wrong type
   * fails with ClassCastException when get() runs, not when the factory is built.
   */
  private Provider shiftTradeFiltersProvider;

  private Provider brandsManagerProvider;

  private Provider shiftTradeManagerProvider;

  private Provider workspaceManagerProvider;

  public ShiftTradeFilterViewModel_Factory(Provider shiftTradeFiltersProvider,
      Provider brandsManagerProvider, Provider shiftTradeManagerProvider,
      Provider workspaceManagerProvider) {
    this.shiftTradeFiltersProvider = shiftTradeFiltersProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.shiftTradeManagerProvider = shiftTradeManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public ShiftTradeFilterViewModel get() {
    // The argument order must match newInstance's parameters, which in turn match the ViewModel
    // constructor.
    return newInstance((ShiftTradeFilters) shiftTradeFiltersProvider.get(), (BrandsManager) brandsManagerProvider.get(), (ShiftTradeManager) shiftTradeManagerProvider.get(), (WorkspaceManager) workspaceManagerProvider.get());
  }

  public static ShiftTradeFilterViewModel_Factory create(Provider shiftTradeFiltersProvider,
      Provider brandsManagerProvider, Provider shiftTradeManagerProvider,
      Provider workspaceManagerProvider) {
    return new ShiftTradeFilterViewModel_Factory(shiftTradeFiltersProvider, brandsManagerProvider, shiftTradeManagerProvider, workspaceManagerProvider);
  }

  public static ShiftTradeFilterViewModel newInstance(ShiftTradeFilters shiftTradeFilters,
      BrandsManager brandsManager, ShiftTradeManager shiftTradeManager,
      WorkspaceManager workspaceManager) {
    return new ShiftTradeFilterViewModel(shiftTradeFilters, brandsManager, shiftTradeManager, workspaceManager);
  }
}
