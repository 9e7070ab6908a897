package com.sylelor.team.team;

import com.sylelor.team.di.photos.PhotosManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TeamMembersActivity_MembersInjector implements MembersInjector<TeamMembersActivity> {
  private Provider<PhotosManager> photosManagerProvider;

  @Override
  public void injectMembers(TeamMembersActivity instance) {
    injectPhotosManager(instance, photosManagerProvider.get());
  }

  public static void injectPhotosManager(TeamMembersActivity instance,
      PhotosManager photosManager) {
    // Sets the field directly, so photosManager must stay non-private.
    instance.photosManager = photosManager;
  }
}
