/*
 * Fills the two injected fields of CreatePostActivity, the data binding component and the
 * PhotosManager, by pulling each from its Provider and assigning it straight to the activity
 * field. The static inject methods write those fields directly, so the fields must be visible
 * within the package. create builds an injector from the two providers, and injectMembers then
 * sets the fields in a fixed order, binding component first.
 */
package com.sylelor.team.feed.post;

import com.sylelor.team.binding.PhotoManagerDataBindingComponent;
import com.sylelor.team.di.photos.PhotosManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
  private final Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider;

  private final Provider<PhotosManager> photosManagerProvider;

  public CreatePostActivity_MembersInjector(
      Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider,
      Provider<PhotosManager> photosManagerProvider) {
    this.dataBindingComponentProvider = dataBindingComponentProvider;
    this.photosManagerProvider = photosManagerProvider;
  }

  public static MembersInjector<CreatePostActivity> create(Provider<PhotoManagerDataBindingComponent> dataBindingComponentProvider,
      Provider<PhotosManager> photosManagerProvider) {
    return new CreatePostActivity_MembersInjector(dataBindingComponentProvider, photosManagerProvider);
  }

  @Override
  public void injectMembers(CreatePostActivity instance) {
    // Whether get() returns a new or a shared instance depends on the binding's scope, which the
    // providers decide, not this class.
    injectPhotoManagerDataBindingComponent(instance, dataBindingComponentProvider.get());
    injectPhotosManager(instance, photosManagerProvider.get());
  }

  public static void injectPhotoManagerDataBindingComponent(CreatePostActivity instance,
      PhotoManagerDataBindingComponent dataBindingComponent) {
    instance.photoManagerDataBindingComponent = dataBindingComponent;
  }

  public static void injectPhotosManager(CreatePostActivity instance,
      PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }
}
