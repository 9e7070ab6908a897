/*
 * Exposes KeyModule's shift trade key string as a provider. create() returns one stateless
 * instance that a nested holder class builds on first use. get() and provide() both return the key
 * after a not-null check that throws on null.
 */
package com.sylelor.team.requests.shifttrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ShiftTradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    private static final class InstanceHolder {
        private static final ShiftTradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShiftTradeViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }

    public static ShiftTradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return (String) Preconditions.checkNotNullFromProvides(ShiftTradeViewModel_HiltModules.KeyModule.provide());
    }
}
