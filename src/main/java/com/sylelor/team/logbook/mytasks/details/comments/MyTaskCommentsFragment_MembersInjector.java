/*
 * Fills the photoManagerDataBindingComponent field of the task comments fragment. injectMembers
 * pulls a value from the provider on each call and passes it to a static helper that assigns the
 * field.
 */
package com.sylelor.team.logbook.mytasks.details.comments;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyTaskCommentsFragment_MembersInjector implements MembersInjector<MyTaskCommentsFragment> {
  private final Provider<PhotoManagerDataBindingComponent> photoManagerProvider;

  public MyTaskCommentsFragment_MembersInjector(Provider<PhotoManagerDataBindingComponent> photoManagerProvider) {
    this.photoManagerProvider = photoManagerProvider;
  }

  public static MembersInjector<MyTaskCommentsFragment> create(Provider<PhotoManagerDataBindingComponent> photoManagerProvider) {
    return new MyTaskCommentsFragment_MembersInjector(photoManagerProvider);
  }

  @Override
  public void injectMembers(MyTaskCommentsFragment instance) {
    // Calls get on every injection, so whether fragments share one instance depends on how the
    // binding is scoped.
    injectPhotoManagerDataBindingComponent(instance, photoManagerProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(MyTaskCommentsFragment instance,
      PhotoManagerDataBindingComponent photoManager) {
    // Assigns the field directly, which requires it to be visible to this package; the value is
    // not checked for null.
    instance.photoManagerDataBindingComponent = photoManager;
  }
}
