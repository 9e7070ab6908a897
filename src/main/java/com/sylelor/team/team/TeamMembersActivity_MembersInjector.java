/*
 * Fills the photosManager field of a TeamMembersActivity. injectMembers asks the provider for a
 * PhotosManager on each call and hands it to the static injectPhotosManager. That method writes
 * the field directly, so the field must stay non-private and visible in this package.
 */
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

  public TeamMembersActivity_MembersInjector(Provider<PhotosManager> photosManagerProvider) {
    this.photosManagerProvider = photosManagerProvider;
  }

  public static MembersInjector<TeamMembersActivity> create(Provider<PhotosManager> photosManagerProvider) {
    return new TeamMembersActivity_MembersInjector(photosManagerProvider);
  }

  @Override
  public void injectMembers(TeamMembersActivity instance) {
    injectPhotosManager(instance, photosManagerProvider.get());
  }

  public static void injectPhotosManager(TeamMembersActivity instance,
      PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }
}
