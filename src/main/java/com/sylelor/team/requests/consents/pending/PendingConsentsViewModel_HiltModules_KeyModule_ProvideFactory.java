/*
 * Dagger factory for the PendingConsentsViewModel key string, shared as one stateless instance and
 * null-checked each time it provides.
 */
package com.sylelor.team.requests.consents.pending;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class PendingConsentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PendingConsentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Each call returns the same instance; the holder class creates it lazily on first use.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Rejects a null from KeyModule.provide at this point, instead of letting a null key enter
        // the set.
        return (String) Preconditions.checkNotNullFromProvides(PendingConsentsViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final PendingConsentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingConsentsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
