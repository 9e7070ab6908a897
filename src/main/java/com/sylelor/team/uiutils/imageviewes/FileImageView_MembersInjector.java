/*
 * Dagger members injector that fills the photosManager field of a FileImageView. injectMembers
 * reads one value from the provider on each call. It hands that value to the static
 * injectPhotosManager, which assigns the field directly, so the field must be reachable from this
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
public final class FileImageView_MembersInjector implements MembersInjector<FileImageView> {

  private final Provider<PhotosManager> photosManagerProvider;

  public FileImageView_MembersInjector(Provider<PhotosManager> photosManagerProvider) {
    this.photosManagerProvider = photosManagerProvider;
  }

  public static MembersInjector<FileImageView> create(Provider<PhotosManager> photosManagerProvider) {
    return new FileImageView_MembersInjector(photosManagerProvider);
  }

  @Override
  public void injectMembers(FileImageView instance) {
    // The component injects through the static injectPhotosManager.
    injectPhotosManager(instance, photosManagerProvider.get());
  }

  public static void injectPhotosManager(FileImageView instance,
      PhotosManager photosManager) {
    // A plain assignment, so injecting twice replaces the earlier manager.
    instance.photosManager = photosManager;
  }
}
