/*
 * Dagger members injector that sets ProjectedPayLayout's brandsManager field. create builds the
 * injector around a provider. injectMembers fetches one BrandsManager per call and passes it to
 * the static injectBrandsManager, which assigns the field directly, so the field cannot be
 * private.
 */
package com.sylelor.team.views.ui.projectedpay;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProjectedPayLayout_MembersInjector implements MembersInjector<ProjectedPayLayout> {

    private final Provider<BrandsManager> brandsManagerProvider;

    public ProjectedPayLayout_MembersInjector(Provider<BrandsManager> brandsManagerProvider) {
        this.brandsManagerProvider = brandsManagerProvider;
    }

    public static MembersInjector<ProjectedPayLayout> create(Provider<BrandsManager> brandsManagerProvider) {
        return new ProjectedPayLayout_MembersInjector(brandsManagerProvider);
    }

    @Override
    public void injectMembers(ProjectedPayLayout instance) {
        // A new get() happens on each injection, so whether layouts share an instance depends on
        // the provider's scope.
        injectBrandsManager(instance, brandsManagerProvider.get());
    }

    public static void injectBrandsManager(ProjectedPayLayout instance, BrandsManager brandsManager){
        instance.brandsManager = brandsManager;
    }
}
