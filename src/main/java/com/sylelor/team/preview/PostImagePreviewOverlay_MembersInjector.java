/*
 * MembersInjector that fills three fields of PostImagePreviewOverlay: preferences, photos manager
 * and team members manager. It keeps one provider per field, queries each provider once per
 * injectMembers call in that order, and writes the values directly into the fields through static
 * helpers. create builds the injector from the three providers so a component can obtain it
 * without calling the constructor.
 */
package com.sylelor.team.preview;

import com.sylelor.team.di.photos.PhotosManager;
import com.sylelor.team.di.preferences.ApplicationPreferences;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PostImagePreviewOverlay_MembersInjector implements MembersInjector<PostImagePreviewOverlay> {
  private final Provider<ApplicationPreferences> preferencesProvider;

  private final Provider<PhotosManager> photosManagerProvider;

  private final Provider<TeamMembersManager> teamMembersManagerProvider;

  public PostImagePreviewOverlay_MembersInjector(
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<PhotosManager> photosManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.photosManagerProvider = photosManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
  }

  public static MembersInjector<PostImagePreviewOverlay> create(
      Provider<ApplicationPreferences> preferencesProvider, Provider<PhotosManager> photosManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider) {
    return new PostImagePreviewOverlay_MembersInjector(preferencesProvider, photosManagerProvider, teamMembersManagerProvider);
  }

  @Override
  public void injectMembers(PostImagePreviewOverlay instance) {
    injectApplicationPreferences(instance, preferencesProvider.get());
    injectPhotosManager(instance, photosManagerProvider.get());
    injectTeamMembersManager(instance, teamMembersManagerProvider.get());
  }

  /**
   * Writing the field directly requires applicationPreferences, like the other two fields, to be
   * visible within this package.
   */
  public static void injectApplicationPreferences(PostImagePreviewOverlay instance,
      ApplicationPreferences applicationPreferences) {
    instance.applicationPreferences = applicationPreferences;
  }

  public static void injectPhotosManager(PostImagePreviewOverlay instance,
      PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }

  public static void injectTeamMembersManager(PostImagePreviewOverlay instance,
      TeamMembersManager teamMembersManager) {
    instance.teamMembersManager = teamMembersManager;
  }
}
