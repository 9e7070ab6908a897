/*
 * Fills the photoManagerDataBindingComponent field of the edit comment activity. injectMembers
 * takes a value from the provider on each call and passes it to the static helper, which writes
 * the field.
 */
package com.sylelor.team.logbook.mytasks.details.comments;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyTaskEditCommentActivity_MembersInjector implements MembersInjector<MyTaskEditCommentActivity> {
  private final Provider<PhotoManagerDataBindingComponent> photoManagerProvider;

  public MyTaskEditCommentActivity_MembersInjector(Provider<PhotoManagerDataBindingComponent> photoManagerProvider) {
    this.photoManagerProvider = photoManagerProvider;
  }

  public static MembersInjector<MyTaskEditCommentActivity> create(Provider<PhotoManagerDataBindingComponent> photoManagerProvider) {
    return new MyTaskEditCommentActivity_MembersInjector(photoManagerProvider);
  }

  @Override
  public void injectMembers(MyTaskEditCommentActivity instance) {
    // A fresh get per injection; whether activities share one instance depends on the binding's
    // scope.
    injectPhotoManagerDataBindingComponent(instance, photoManagerProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(MyTaskEditCommentActivity instance,
      PhotoManagerDataBindingComponent photoManager) {
    // Writes the field directly with no null check, so the field must be visible in this package.
    instance.photoManagerDataBindingComponent = photoManager;
  }
}
