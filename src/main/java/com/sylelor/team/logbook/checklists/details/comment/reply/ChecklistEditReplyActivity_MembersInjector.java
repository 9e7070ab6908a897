package com.sylelor.team.logbook.checklists.details.comment.reply;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets the activity's binding component field directly, so that field cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChecklistEditReplyActivity_MembersInjector implements MembersInjector<ChecklistEditReplyActivity> {
  // Assigns the field with no null check; call it before the activity reads the binding component.
  public static void injectBindingComponent(ChecklistEditReplyActivity instance,
      PhotoManagerDataBindingComponent bindingComponent) {
    instance.photoManagerDataBindingComponent = bindingComponent;
  }
}
