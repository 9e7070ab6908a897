/*
 * Builds ShiftOfferDetailsViewModel from three providers: a brand services manager, a shift trade
 * manager and a financial APIs executor. Hilt keeps one factory made by create and calls get each
 * time a ViewModel is needed. newInstance lets callers pass the three dependencies directly.
 */
package com.sylelor.team.requests.shifttrade.details.offers;

import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.net.financial.ShiftOfferFinancialApisExecutor;
import com.sylelor.team.di.shifttrade.ShiftTradeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShiftOfferDetailsViewModel_Factory implements Factory<ShiftOfferDetailsViewModel> {
    private Provider<BrandServicesManager> brandServicesManagerProvider;

    private Provider<ShiftTradeManager> shiftTradeManagerProvider;

    private Provider<ShiftOfferFinancialApisExecutor> shiftOfferFinancialApisExecutorProvider;

    public ShiftOfferDetailsViewModel_Factory(Provider<BrandServicesManager> brandServicesManagerProvider,
            Provider<ShiftTradeManager> shiftTradeManagerProvider,
            Provider<ShiftOfferFinancialApisExecutor> shiftOfferFinancialApisExecutorProvider) {
        this.brandServicesManagerProvider = brandServicesManagerProvider;
        this.shiftTradeManagerProvider = shiftTradeManagerProvider;
        this.shiftOfferFinancialApisExecutorProvider = shiftOfferFinancialApisExecutorProvider;
    }

    @Override
    public ShiftOfferDetailsViewModel get() {
        // On each call it asks the three providers in constructor order, then hands the results to
        // newInstance. Whether a provider returns a shared or a new object depends on that
        // provider's binding.
        return newInstance(brandServicesManagerProvider.get(), shiftTradeManagerProvider.get(), shiftOfferFinancialApisExecutorProvider.get());
    }

    /**
     * Static entry point for building the factory. It only stores the providers and resolves
     * nothing until get is called.
     */
    public static ShiftOfferDetailsViewModel_Factory create(Provider<BrandServicesManager> brandServicesManagerProvider,
            Provider<ShiftTradeManager> shiftTradeManagerProvider,
            Provider<ShiftOfferFinancialApisExecutor> shiftOfferFinancialApisExecutorProvider) {
        return new ShiftOfferDetailsViewModel_Factory(brandServicesManagerProvider, shiftTradeManagerProvider, shiftOfferFinancialApisExecutorProvider);
    }

    /**
     * Constructs the ViewModel without any providers, with arguments in the same order as the
     * ViewModel constructor.
     */
    public static ShiftOfferDetailsViewModel newInstance(
            BrandServicesManager brandServicesManager, ShiftTradeManager shiftTradeManager,
            ShiftOfferFinancialApisExecutor shiftOfferFinancialApisExecutor) {
        return new ShiftOfferDetailsViewModel(brandServicesManager, shiftTradeManager, shiftOfferFinancialApisExecutor);
    }
}
