/*
 * Factory for the ViewModel name string contributed to Hilt's key set. create always returns one
 * shared instance, and get and provide both delegate to KeyModule.provide.
 */
package com.sylelor.team.requests.shifttrade.details.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ShiftOfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ShiftOfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is loaded only on first access, so the single instance is built lazily
        // without locking.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Fails if KeyModule.provide ever returns null, since a @Provides method may not supply
        // null here.
        return Preconditions.checkNotNullFromProvides(ShiftOfferDetailsViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final ShiftOfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShiftOfferDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
