/*
 * Fills the photoManagerDataBindingComponent field of a ChecklistInfoActivity from a provider that
 * is stored at construction. Each injectMembers call asks that provider for a value and passes it
 * to the static setter. Other code can also call the setter directly with a value it already has,
 * without a provider.
 */
package com.sylelor.team.logbook.checklists.info;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChecklistInfoActivity_MembersInjector implements MembersInjector<ChecklistInfoActivity> {
  private Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider;

  public ChecklistInfoActivity_MembersInjector(Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider) {
    this.photoManagerDataBindingComponentProvider = photoManagerDataBindingComponentProvider;
  }

  public static MembersInjector<ChecklistInfoActivity> create(Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider) {
    return new ChecklistInfoActivity_MembersInjector(photoManagerDataBindingComponentProvider);
  }

  @Override
  public void injectMembers(ChecklistInfoActivity instance) {
    // The provider is asked only when injection runs, not when this injector is built, so whether
    // the value is shared or new depends on the provider's scope.
    injectPhotoManagerDataBindingComponent(instance, photoManagerDataBindingComponentProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(ChecklistInfoActivity instance,
      PhotoManagerDataBindingComponent photoManagerDataBindingComponent) {
    // This is a direct field write, so the activity's field must be visible from this package and
    // must not be final.
    instance.photoManagerDataBindingComponent = photoManagerDataBindingComponent;
  }
}
