package com.sylelor.team.logbook.mytasks.details.comments.replies;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets the photo manager binding component on the activity; the field must stay non-private for
 * this assignment.
 */
@DaggerGenerated
@QualifierMetadata
public final class MyTaskEditReplyActivity_MembersInjector implements MembersInjector<MyTaskEditReplyActivity> {
  public static void injectPhotoManager(MyTaskEditReplyActivity instance,
      PhotoManagerDataBindingComponent photoManagerDataBindingComponent) {
    instance.photoManagerDataBindingComponent = photoManagerDataBindingComponent;
  }
}
