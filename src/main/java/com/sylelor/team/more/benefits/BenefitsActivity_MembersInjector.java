package com.sylelor.team.more.benefits;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;
import com.sylelor.team.di.brands.BrandsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BenefitsActivity_MembersInjector implements MembersInjector<BenefitsActivity> {
  /**
   * Writes the field directly, so brandsManager must stay non-private in BenefitsActivity.
   */
  public static void injectBrandsManager(BenefitsActivity instance, BrandsManager brandsManager) {
    instance.brandsManager = brandsManager;
  }

  /**
   * Same for the data-binding component, which must be set before any binding inflation uses it.
   */
  public static void injectPhotoManagerDataBindingComponent(BenefitsActivity instance,
      PhotoManagerDataBindingComponent photoManagerDataBindingComponent) {
    instance.photoManagerDataBindingComponent = photoManagerDataBindingComponent;
  }
}
