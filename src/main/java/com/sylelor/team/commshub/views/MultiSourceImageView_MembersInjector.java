package com.sylelor.team.commshub.views;

import com.sylelor.team.di.photos.PhotosManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MultiSourceImageView_MembersInjector implements MembersInjector<MultiSourceImageView> {
  /**
   * Writes the field directly, so photosManager must not be private in MultiSourceImageView.
   */
  public static void injectPhotosManager(MultiSourceImageView instance,
      PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }
}
