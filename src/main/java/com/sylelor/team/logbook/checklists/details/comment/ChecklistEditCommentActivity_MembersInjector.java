/*
 * Performs field injection for ChecklistEditCommentActivity: injectMembers asks the held provider
 * for a PhotoManagerDataBindingComponent on each call and writes it into the activity's field
 * through the static helper.
 */
package com.sylelor.team.logbook.checklists.details.comment;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChecklistEditCommentActivity_MembersInjector implements MembersInjector<ChecklistEditCommentActivity> {
  private Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider;

  public ChecklistEditCommentActivity_MembersInjector(Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider) {
    this.photoManagerDataBindingComponentProvider = photoManagerDataBindingComponentProvider;
  }

  public static MembersInjector<ChecklistEditCommentActivity> create(Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider) {
    return new ChecklistEditCommentActivity_MembersInjector(photoManagerDataBindingComponentProvider);
  }

  @Override
  public void injectMembers(ChecklistEditCommentActivity instance) {
    // A fresh get() on every call; whether the same instance comes back depends on how the binding
    // is scoped in the component, not on this class.
    injectPhotoManagerDataBindingComponent(instance, photoManagerDataBindingComponentProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(ChecklistEditCommentActivity instance,
      PhotoManagerDataBindingComponent photoManagerDataBindingComponent) {
    // Direct field write, so the activity's field must be visible in this package; it stays unset
    // until injectMembers runs.
    instance.photoManagerDataBindingComponent = photoManagerDataBindingComponent;
  }
}
