/*
 * Fills the five @Inject fields of CommentsFragmentDialog from Dagger providers. The providers are
 * stored at construction, and nothing is resolved until injectMembers runs. injectMembers then
 * takes one value from each provider and passes it to the matching static helper, which assigns
 * the field directly. That direct assignment is why those fields are package-visible or public
 * rather than private.
 */
package com.sylelor.team.feed.comments;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.communication.CommunicationApisExecutor;
import com.sylelor.team.di.photos.PhotosManager;
import com.sylelor.team.di.preferences.ApplicationPreferences;
import com.sylelor.team.di.team.TeamMembersManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CommentsFragmentDialog_MembersInjector implements MembersInjector<CommentsFragmentDialog> {
  /**
   * One Provider per injected field, in the same order as the fields are declared.
   */
  private final Provider<CommunicationApisExecutor> communicationApisExecutorProvider;

  private final Provider<BrandsManager> brandsManagerProvider;

  private final Provider<TeamMembersManager> teamMembersManagerProvider;

  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  private final Provider<PhotosManager> photosManagerProvider;

  public CommentsFragmentDialog_MembersInjector(
      Provider<CommunicationApisExecutor> communicationApisExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<PhotosManager> photosManagerProvider) {
    this.communicationApisExecutorProvider = communicationApisExecutorProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.teamMembersManagerProvider = teamMembersManagerProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.photosManagerProvider = photosManagerProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<CommentsFragmentDialog> create(Provider<CommunicationApisExecutor> communicationApisExecutorProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<TeamMembersManager> teamMembersManagerProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<PhotosManager> photosManagerProvider) {
    return new CommentsFragmentDialog_MembersInjector(communicationApisExecutorProvider, brandsManagerProvider, teamMembersManagerProvider, applicationPreferencesProvider, photosManagerProvider);
  }

  /**
   * One call makes exactly five assignments, one per field, each with a value fetched from its
   * provider at this moment.
   */
  @Override
  public void injectMembers(CommentsFragmentDialog instance) {
    injectCommunicationApisExecutor(instance, communicationApisExecutorProvider.get());
    injectBrandsManager(instance, brandsManagerProvider.get());
    injectTeamMembersManager(instance, teamMembersManagerProvider.get());
    injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    injectPhotosManager(instance, photosManagerProvider.get());
  }

  /**
   * Each static helper sets a single field and can be called on its own.
   */
  public static void injectCommunicationApisExecutor(CommentsFragmentDialog instance,
      CommunicationApisExecutor communicationApisExecutor) {
    instance.communicationApisExecutor = communicationApisExecutor;
  }

  public static void injectBrandsManager(CommentsFragmentDialog instance,
      BrandsManager brandsManager) {
    instance.brandsManager = brandsManager;
  }

  public static void injectTeamMembersManager(CommentsFragmentDialog instance,
      TeamMembersManager teamMembersManager) {
    instance.teamMembersManager = teamMembersManager;
  }

  public static void injectApplicationPreferences(CommentsFragmentDialog instance,
      ApplicationPreferences applicationPreferences) {
    instance.applicationPreferences = applicationPreferences;
  }

  public static void injectPhotosManager(CommentsFragmentDialog instance,
      PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }
}
