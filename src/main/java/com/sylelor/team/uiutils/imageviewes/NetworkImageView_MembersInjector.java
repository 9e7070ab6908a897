package com.sylelor.team.uiutils.imageviewes;

import com.sylelor.team.di.photos.PhotosManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NetworkImageView_MembersInjector implements MembersInjector<NetworkImageView> {

  @Override
  public void injectMembers(NetworkImageView instance) {
    // The component injects through the static injectPhotosManager.
  }

  /**
   * Overwrites any photosManager already set on the instance.
   */
  public static void injectPhotosManager(NetworkImageView instance,
      PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }
}
