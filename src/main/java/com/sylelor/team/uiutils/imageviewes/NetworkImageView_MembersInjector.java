/*
 * Dagger members injector that sets the photosManager field of a NetworkImageView. Each
 * injectMembers call takes one value from the provider. It passes that value to the static
 * injectPhotosManager, which writes the field directly. This needs the field visible inside this
 * package.
 */
package com.sylelor.team.uiutils.imageviewes;

import com.sylelor.team.di.photos.PhotosManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NetworkImageView_MembersInjector implements MembersInjector<NetworkImageView> {

  private final Provider<PhotosManager> photosManagerProvider;

  public NetworkImageView_MembersInjector(Provider<PhotosManager> photosManagerProvider) {
    this.photosManagerProvider = photosManagerProvider;
  }

  public static MembersInjector<NetworkImageView> create(Provider<PhotosManager> photosManagerProvider) {
    return new NetworkImageView_MembersInjector(photosManagerProvider);
  }

  @Override
  public void injectMembers(NetworkImageView instance) {
    // The component injects through the static injectPhotosManager.
    injectPhotosManager(instance, photosManagerProvider.get());
  }

  public static void injectPhotosManager(NetworkImageView instance,
      PhotosManager photosManager) {
    // Overwrites any value set before, so repeated injection keeps only the last manager.
    instance.photosManager = photosManager;
  }
}
