/*
 * Builds the unscheduled consents location selector ViewModel for the dependency graph by passing
 * a BrandsManager from its provider to the constructor. create wraps a provider in a new factory,
 * and newInstance lets callers that already hold a BrandsManager build the ViewModel directly.
 */
package com.sylelor.team.requests.consents.workspace.locations.unscheduled;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UnScheduledConsentsWorkspaceLocationsSelectorViewModel_Factory implements Factory<UnScheduledConsentsWorkspaceLocationsSelectorViewModel> {
    private Provider<BrandsManager> brandsManagerProvider;

    public UnScheduledConsentsWorkspaceLocationsSelectorViewModel_Factory(Provider<BrandsManager> brandsManagerProvider) {
        this.brandsManagerProvider = brandsManagerProvider;
    }

    @Override // javax.inject.Provider
    public UnScheduledConsentsWorkspaceLocationsSelectorViewModel get() {
        // Asks the provider on every call and caches nothing, so each ViewModel gets whatever
        // BrandsManager the binding supplies at that moment.
        return newInstance(this.brandsManagerProvider.get());
    }

    public static UnScheduledConsentsWorkspaceLocationsSelectorViewModel_Factory create(Provider<BrandsManager> brandsManagerProvider) {
        return new UnScheduledConsentsWorkspaceLocationsSelectorViewModel_Factory(brandsManagerProvider);
    }

    public static UnScheduledConsentsWorkspaceLocationsSelectorViewModel newInstance(BrandsManager brandsManager) {
        return new UnScheduledConsentsWorkspaceLocationsSelectorViewModel(brandsManager);
    }
}
