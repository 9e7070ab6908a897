package com.sylelor.team.logbook.checklists.details.comment.reply;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Writes the binding component straight into the fragment's field, which must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChecklistRepliesFragment_MembersInjector implements MembersInjector<ChecklistRepliesFragment> {
  // No null check; call this before views bind with the component.
  public static void injectBindingComponent(ChecklistRepliesFragment instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    instance.photoManagerDataBindingComponent = bindingComponent;
  }
}
