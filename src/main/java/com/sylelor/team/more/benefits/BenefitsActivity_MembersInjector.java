/*
 * Injects a BenefitsActivity's two fields. injectMembers fetches one value from each provider and
 * assigns it through the matching static setter: brandsManager first, then
 * photoManagerDataBindingComponent. The setters write the fields directly, so those fields cannot
 * be private, and each setter can also be called on its own.
 */
package com.sylelor.team.more.benefits;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;
import com.sylelor.team.di.brands.BrandsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BenefitsActivity_MembersInjector implements MembersInjector<BenefitsActivity> {
  private final Provider<BrandsManager> brandsManagerProvider;

  private final Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider;

  /**
   * Only stores the two providers; nothing is resolved until injectMembers runs.
   */
  public BenefitsActivity_MembersInjector(Provider<BrandsManager> brandsManagerProvider,
      Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
    this.photoManagerDataBindingComponentProvider = photoManagerDataBindingComponentProvider;
  }

  public static MembersInjector<BenefitsActivity> create(Provider<BrandsManager> brandsManagerProvider,
      Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider) {
    return new BenefitsActivity_MembersInjector(brandsManagerProvider, photoManagerDataBindingComponentProvider);
  }

  @Override
  public void injectMembers(BenefitsActivity instance) {
    // If the second provider throws, brandsManager has already been assigned while
    // photoManagerDataBindingComponent keeps its previous value.
    injectBrandsManager(instance, brandsManagerProvider.get());
    injectPhotoManagerDataBindingComponent(instance, photoManagerDataBindingComponentProvider.get());
  }

  public static void injectBrandsManager(BenefitsActivity instance, BrandsManager brandsManager) {
    instance.brandsManager = brandsManager;
  }

  public static void injectPhotoManagerDataBindingComponent(BenefitsActivity instance,
      PhotoManagerDataBindingComponent photoManagerDataBindingComponent) {
    instance.photoManagerDataBindingComponent = photoManagerDataBindingComponent;
  }
}
