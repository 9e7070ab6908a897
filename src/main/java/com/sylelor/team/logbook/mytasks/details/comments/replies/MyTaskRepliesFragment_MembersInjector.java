/*
 * Fills MyTaskRepliesFragment's photoManagerDataBindingComponent field with the value its provider
 * returns. injectMembers() makes one provider call per fragment. The static method lets callers
 * that already hold a value set the field without the provider.
 */
package com.sylelor.team.logbook.mytasks.details.comments.replies;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyTaskRepliesFragment_MembersInjector implements MembersInjector<MyTaskRepliesFragment> {
  private final Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider;

  public MyTaskRepliesFragment_MembersInjector(Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider) {
    this.photoManagerDataBindingComponentProvider = photoManagerDataBindingComponentProvider;
  }

  public static MembersInjector<MyTaskRepliesFragment> create(Provider<PhotoManagerDataBindingComponent> photoManagerDataBindingComponentProvider) {
    return new MyTaskRepliesFragment_MembersInjector(photoManagerDataBindingComponentProvider);
  }

  @Override
  public void injectMembers(MyTaskRepliesFragment instance) {
    injectPhotoManagerDataBindingComponent(instance, photoManagerDataBindingComponentProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(MyTaskRepliesFragment instance,
      PhotoManagerDataBindingComponent photoManagerDataBindingComponent) {
    // Direct assignment, so the field must stay non-private and reachable from this package;
    // renaming or hiding it breaks this line.
    instance.photoManagerDataBindingComponent = photoManagerDataBindingComponent;
  }
}
