/*
 * Factory that yields the view model's key string from KeyModule.provide(). create() always
 * returns one shared instance, because the factory holds no state.
 */
package com.sylelor.team.requests.shifttrade.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class ShiftTradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    public static ShiftTradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // If provide() returned null, checkNotNullFromProvides would throw, so a null key fails
        // here and never reaches the key set.
        return Preconditions.checkNotNullFromProvides(ShiftTradeHistoryViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class defers building INSTANCE until create() first touches it. JVM class
     * initialization makes that happen once.
     */
    private static final class InstanceHolder {
        private static final ShiftTradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShiftTradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
