package com.sylelor.team.views.ui.projectedpay;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProjectedPayLayout_MembersInjector implements MembersInjector<ProjectedPayLayout> {

    /**
     * Writes the field directly, so brandsManager must stay non-private and in the same package as
     * ProjectedPayLayout.
     */
    public static void injectBrandsManager(ProjectedPayLayout instance, BrandsManager brandsManager){
        instance.brandsManager = brandsManager;
    }
}
