/*
 * Fills the photoManagerDataBindingComponent field of a ChecklistRepliesFragment. injectMembers
 * fetches one value from the provider and passes it to the static helper, which assigns the field.
 * Code that already holds a component can call the helper without a provider.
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
public final class ChecklistRepliesFragment_MembersInjector implements MembersInjector<ChecklistRepliesFragment> {
  // Not resolved at construction; each injectMembers call fetches from it.
  private final Provider<PhotoManagerDataBindingComponent> bindingComponentProvider;

  public ChecklistRepliesFragment_MembersInjector(Provider<PhotoManagerDataBindingComponent> bindingComponentProvider) {
    this.bindingComponentProvider = bindingComponentProvider;
  }

  public static MembersInjector<ChecklistRepliesFragment> create(Provider<PhotoManagerDataBindingComponent> bindingComponentProvider) {
    return new ChecklistRepliesFragment_MembersInjector(bindingComponentProvider);
  }

  @Override
  public void injectMembers(ChecklistRepliesFragment instance) {
    // The provider is queried on every call, and no value is kept between calls.
    injectPhotoManagerDataBindingComponent(instance, bindingComponentProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(ChecklistRepliesFragment instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    // A direct assignment from outside the fragment class, which requires the field to have at
    // least package access.
    instance.photoManagerDataBindingComponent = bindingComponent;
  }
}
