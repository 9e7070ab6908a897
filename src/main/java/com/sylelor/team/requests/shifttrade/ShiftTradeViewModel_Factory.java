/*
 * Builds the shift trade ViewModel for the dependency graph from three providers: the shift trade
 * manager, the filters and the BrandsManager. Each get() draws a fresh value from every provider
 * and passes the values to newInstance, which calls the constructor. create wraps three providers
 * in a new factory, and newInstance serves callers that already hold the dependencies.
 */
package com.sylelor.team.requests.shifttrade;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.shifttrade.ShiftTradeManager;
import com.sylelor.team.requests.shifttrade.filter.ShiftTradeFilters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShiftTradeViewModel_Factory implements Factory<ShiftTradeViewModel> {
    private Provider<BrandsManager> brandsManagerProvider;
    private Provider<ShiftTradeFilters> filtersProvider;
    private Provider<ShiftTradeManager> managerProvider;

    public ShiftTradeViewModel_Factory(Provider<BrandsManager> brandsManagerProvider,
            Provider<ShiftTradeFilters> filtersProvider,
            Provider<ShiftTradeManager> managerProvider) {
        this.brandsManagerProvider = brandsManagerProvider;
        this.filtersProvider = filtersProvider;
        this.managerProvider = managerProvider;
    }

    @Override // javax.inject.Provider
    public ShiftTradeViewModel get() {
        // Parameter order differs between the two: the factory takes brands, filters, manager, but
        // newInstance takes manager, filters, brands, so a reordering must change both.
        return newInstance(this.managerProvider.get(), this.filtersProvider.get(), this.brandsManagerProvider.get());
    }

    public static ShiftTradeViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider,
            Provider<ShiftTradeFilters> filtersProvider,
            Provider<ShiftTradeManager> managerProvider) {
        return new ShiftTradeViewModel_Factory(brandsManagerProvider, filtersProvider, managerProvider);
    }

    public static ShiftTradeViewModel newInstance(ShiftTradeManager shiftTradeManager, ShiftTradeFilters shiftTradeFilters, BrandsManager brandsManager) {
        return new ShiftTradeViewModel(shiftTradeManager, shiftTradeFilters, brandsManager);
    }
}
