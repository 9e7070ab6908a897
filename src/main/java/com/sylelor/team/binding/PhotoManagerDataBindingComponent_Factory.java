/*
 * Dagger factory for PhotoManagerDataBindingComponent. get() takes a PhotosManager from the
 * provider and hands it to newInstance, which calls the constructor, so each get returns a new
 * component object. create builds the factory from a provider without resolving it.
 */
package com.sylelor.team.binding;

import com.sylelor.team.di.photos.PhotosManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoManagerDataBindingComponent_Factory implements Factory<PhotoManagerDataBindingComponent> {
  private Provider<PhotosManager> photosManagerProvider;

  public PhotoManagerDataBindingComponent_Factory(Provider<PhotosManager> photosManagerProvider) {
    this.photosManagerProvider = photosManagerProvider;
  }

  @Override
  public PhotoManagerDataBindingComponent get() {
    return newInstance(photosManagerProvider.get());
  }

  public static PhotoManagerDataBindingComponent_Factory create(Provider<PhotosManager> photosManagerProvider) {
    return new PhotoManagerDataBindingComponent_Factory(photosManagerProvider);
  }

  public static PhotoManagerDataBindingComponent newInstance(PhotosManager photosManager) {
    return new PhotoManagerDataBindingComponent(photosManager);
  }
}
