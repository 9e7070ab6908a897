/*
 * Fills the photoManagerDataBindingComponent field of a ChecklistEditReplyActivity. injectMembers
 * takes one value from the provider and hands it to the static helper, which does the plain field
 * assignment. The static helper can also be called directly when a component is already at hand.
 */
package com.sylelor.team.logbook.checklists.details.comment.reply;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChecklistEditReplyActivity_MembersInjector implements MembersInjector<ChecklistEditReplyActivity> {
  // Held unresolved; the value is fetched only when injectMembers runs.
  private final Provider<PhotoManagerDataBindingComponent> bindingComponentProvider;

  public ChecklistEditReplyActivity_MembersInjector(Provider<PhotoManagerDataBindingComponent> bindingComponentProvider) {
    this.bindingComponentProvider = bindingComponentProvider;
  }

  public static MembersInjector<ChecklistEditReplyActivity> create(Provider<PhotoManagerDataBindingComponent> bindingComponentProvider) {
    return new ChecklistEditReplyActivity_MembersInjector(bindingComponentProvider);
  }

  @Override
  public void injectMembers(ChecklistEditReplyActivity instance) {
    // The provider is asked again on every call, and nothing is cached here.
    injectPhotoManagerDataBindingComponent(instance, bindingComponentProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(ChecklistEditReplyActivity instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    // The field is written directly from another class, so it must not be private in
    // ChecklistEditReplyActivity.
    instance.photoManagerDataBindingComponent = bindingComponent;
  }
}
