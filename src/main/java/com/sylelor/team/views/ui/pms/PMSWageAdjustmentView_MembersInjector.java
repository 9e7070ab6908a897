package com.sylelor.team.views.ui.pms;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PMSWageAdjustmentView_MembersInjector implements MembersInjector<PMSWageAdjustmentView> {

    /**
     * Writes the field directly, so brandsManager must stay non-private and in the same package as
     * PMSWageAdjustmentView.
     */
    public static void injectBrandsManager(PMSWageAdjustmentView instance, BrandsManager brandsManager){
        instance.brandsManager = brandsManager;
    }
}
