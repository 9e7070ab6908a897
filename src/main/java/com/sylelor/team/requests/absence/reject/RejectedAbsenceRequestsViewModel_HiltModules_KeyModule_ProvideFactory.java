/*
 * Exposes the key string from KeyModule to the dependency graph through one shared, stateless
 * factory. Both get and the static provide return the same constant.
 */
package com.sylelor.team.requests.absence.reject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RejectedAbsenceRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements
        Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static RejectedAbsenceRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Always the same instance; the holder class is initialized on first access, which makes
        // creation lazy without any locking.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws if KeyModule.provide returns null, which its constant return value rules out.
        return Preconditions.checkNotNullFromProvides(RejectedAbsenceRequestsViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final RejectedAbsenceRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RejectedAbsenceRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
