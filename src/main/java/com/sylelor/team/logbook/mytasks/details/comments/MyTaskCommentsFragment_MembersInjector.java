package com.sylelor.team.logbook.mytasks.details.comments;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger field injector. The target field must stay non-private and in this package, or the
 * assignment will not compile.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyTaskCommentsFragment_MembersInjector implements MembersInjector<MyTaskCommentsFragment> {
  public static void injectPhotoManager(MyTaskCommentsFragment instance,
      PhotoManagerDataBindingComponent photoManager) {
    instance.photoManagerDataBindingComponent = photoManager;
  }
}
