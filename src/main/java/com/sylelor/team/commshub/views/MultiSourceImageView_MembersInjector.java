/*
 * Fills the photosManager field of a MultiSourceImageView. injectMembers pulls a PhotosManager
 * from the provider each time it runs and hands it to the static injectPhotosManager. That method
 * assigns the field directly, so the field must be visible from this package. create() wraps a
 * provider in a new injector.
 */
package com.sylelor.team.commshub.views;

import com.sylelor.team.di.photos.PhotosManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MultiSourceImageView_MembersInjector implements MembersInjector<MultiSourceImageView> {
  private final Provider<PhotosManager> photosManagerProvider;

  public MultiSourceImageView_MembersInjector(Provider<PhotosManager> photosManagerProvider) {
    this.photosManagerProvider = photosManagerProvider;
  }

  public static MembersInjector<MultiSourceImageView> create(Provider<PhotosManager> photosManagerProvider) {
    return new MultiSourceImageView_MembersInjector(photosManagerProvider);
  }

  @Override
  public void injectMembers(MultiSourceImageView instance) {
    injectPhotosManager(instance, photosManagerProvider.get());
  }

  public static void injectPhotosManager(MultiSourceImageView instance,
      PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }
}
