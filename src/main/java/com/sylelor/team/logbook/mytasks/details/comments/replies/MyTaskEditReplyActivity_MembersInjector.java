/*
 * Fills MyTaskEditReplyActivity's photoManagerDataBindingComponent field with the value its
 * provider returns. injectMembers() makes one provider call per activity. The static method lets
 * callers that already hold a value set the field without the provider.
 */
package com.sylelor.team.logbook.mytasks.details.comments.replies;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyTaskEditReplyActivity_MembersInjector implements MembersInjector<MyTaskEditReplyActivity> {
  private final Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider;

  public MyTaskEditReplyActivity_MembersInjector(Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider) {
    this.photoManagerDataBindingComponentProvider = photoManagerDataBindingComponentProvider;
  }

  public static MembersInjector<MyTaskEditReplyActivity> create(Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider) {
    return new MyTaskEditReplyActivity_MembersInjector(photoManagerDataBindingComponentProvider);
  }

  @Override
  public void injectMembers(MyTaskEditReplyActivity instance) {
    injectPhotoManagerDataBindingComponent(instance, photoManagerDataBindingComponentProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(MyTaskEditReplyActivity instance,
      PhotoManagerDataBindingComponent photoManagerDataBindingComponent) {
    // Direct assignment, so the field must stay non-private and reachable from this package;
    // renaming or hiding it breaks this line.
    instance.photoManagerDataBindingComponent = photoManagerDataBindingComponent;
  }
}
