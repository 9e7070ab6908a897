/*
 * Builds ShiftSwapOfferDetailsViewModel from a single financial APIs executor provider. Hilt keeps
 * one factory made by create and calls get for each new ViewModel, while newInstance takes the
 * executor directly.
 */
package com.sylelor.team.requests.shifttrade.details.swap;

import com.sylelor.team.di.net.financial.ShiftOfferFinancialApisExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShiftSwapOfferDetailsViewModel_Factory implements Factory<ShiftSwapOfferDetailsViewModel> {
    private Provider<ShiftOfferFinancialApisExecutor> shiftOfferFinancialApisExecutorProvider;

    public ShiftSwapOfferDetailsViewModel_Factory(Provider<ShiftOfferFinancialApisExecutor> shiftOfferFinancialApisExecutorProvider) {
        this.shiftOfferFinancialApisExecutorProvider = shiftOfferFinancialApisExecutorProvider;
    }

    @Override
    public ShiftSwapOfferDetailsViewModel get() {
        // Resolves the executor anew on each call, then constructs the ViewModel; whether that
        // executor is shared depends on its binding.
        return newInstance(shiftOfferFinancialApisExecutorProvider.get());
    }

    public static ShiftSwapOfferDetailsViewModel_Factory create(Provider<ShiftOfferFinancialApisExecutor> shiftOfferFinancialApisExecutorProvider) {
        return new ShiftSwapOfferDetailsViewModel_Factory(shiftOfferFinancialApisExecutorProvider);
    }

    public static ShiftSwapOfferDetailsViewModel newInstance(
            ShiftOfferFinancialApisExecutor shiftOfferFinancialApisExecutor) {
        return new ShiftSwapOfferDetailsViewModel(shiftOfferFinancialApisExecutor);
    }
}
