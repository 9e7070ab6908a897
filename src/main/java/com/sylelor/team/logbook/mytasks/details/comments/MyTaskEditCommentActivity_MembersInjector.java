package com.sylelor.team.logbook.mytasks.details.comments;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Assigns the data binding component straight to the field. The field must stay accessible from
 * this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyTaskEditCommentActivity_MembersInjector implements MembersInjector<MyTaskEditCommentActivity> {
  public static void injectPhotoManager(MyTaskEditCommentActivity instance,
      PhotoManagerDataBindingComponent photoManager) {
    instance.photoManagerDataBindingComponent = photoManager;
  }
}
