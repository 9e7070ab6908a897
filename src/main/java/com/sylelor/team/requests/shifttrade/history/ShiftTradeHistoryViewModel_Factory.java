/*
 * Dagger factory that builds a ShiftTradeHistoryViewModel from a ShiftTradeManager, which it
 * obtains through a provider.
 */
package com.sylelor.team.requests.shifttrade.history;

import com.sylelor.team.di.shifttrade.ShiftTradeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShiftTradeHistoryViewModel_Factory implements Factory<ShiftTradeHistoryViewModel> {
    private Provider<ShiftTradeManager> managerProvider;

    public ShiftTradeHistoryViewModel_Factory(Provider<ShiftTradeManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    /**
     * Static path for callers that already hold a manager; it builds the view model without going
     * through the provider.
     */
    public static ShiftTradeHistoryViewModel newInstance(ShiftTradeManager manager) {
        return new ShiftTradeHistoryViewModel(manager);
    }

    @Override
    public ShiftTradeHistoryViewModel get() {
        // Each get() asks the provider for a manager and builds a new view model. Whether that
        // manager is shared between view models depends on the provider's binding, not on this
        // class.
        return newInstance((ShiftTradeManager)this.managerProvider.get());
    }

    public static ShiftTradeHistoryViewModel_Factory create(Provider<ShiftTradeManager> managerProvider) {
        return new ShiftTradeHistoryViewModel_Factory(managerProvider);
    }
}
