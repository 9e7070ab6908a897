/*
 * Dagger members injector for PMSWageAdjustmentView. create wraps a BrandsManager provider.
 * injectMembers then asks that provider for a value on each call and hands it to the static
 * injectBrandsManager, which writes the view's brandsManager field directly, so that field must
 * stay visible within the package.
 */
package com.sylelor.team.views.ui.pms;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PMSWageAdjustmentView_MembersInjector implements MembersInjector<PMSWageAdjustmentView> {

    private final Provider<BrandsManager> brandsManagerProvider;

    public PMSWageAdjustmentView_MembersInjector(Provider<BrandsManager> brandsManagerProvider) {
        this.brandsManagerProvider = brandsManagerProvider;
    }

    public static MembersInjector<PMSWageAdjustmentView> create(Provider<BrandsManager> brandsManagerProvider) {
        return new PMSWageAdjustmentView_MembersInjector(brandsManagerProvider);
    }

    @Override
    public void injectMembers(PMSWageAdjustmentView instance) {
        // Whether separate views share one BrandsManager depends on how the provider's binding is
        // scoped, because get() is called once per injection.
        injectBrandsManager(instance, brandsManagerProvider.get());
    }

    public static void injectBrandsManager(PMSWageAdjustmentView instance, BrandsManager brandsManager){
        instance.brandsManager = brandsManager;
    }
}
