/*
 * Supplies the KeyModule key string as a provider for the dependency graph. One stateless instance
 * is shared, held in a nested holder class so it is created only when create() is first called.
 * get() and provide() both return KeyModule.provide() after a not-null check that throws if that
 * method returns null.
 */
package com.sylelor.team.requests.consents.workspace.locations.unscheduled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class UnScheduledConsentsWorkspaceLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    private static final class InstanceHolder {
        private static final UnScheduledConsentsWorkspaceLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnScheduledConsentsWorkspaceLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }

    public static UnScheduledConsentsWorkspaceLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return (String) Preconditions.checkNotNullFromProvides(UnScheduledConsentsWorkspaceLocationsSelectorViewModel_HiltModules.KeyModule.provide());
    }
}
