/*
 * Fills seven fields of an EditProfileActivity from providers. The constructor or create() stores
 * the providers, injectMembers() calls each provider once per injection and passes the value to a
 * static inject method, and each static method is a plain field assignment that can also be used
 * alone. Because the assignments touch the activity's fields directly, those fields must be
 * visible within this package.
 */
package com.sylelor.team.team;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brasario.BrasaRioManager;
import com.sylelor.team.di.net.core.CoreApisExecutor;
import com.sylelor.team.di.net.team.TeamApisExecutor;
import com.sylelor.team.di.photos.PhotosManager;
import com.sylelor.team.di.preferences.ApplicationPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  /**
   * Typed providers, unlike the untyped ones in the view model factories, so no casts are needed
   * when reading them.
   */
  private final Provider<BrasaRioManager> brasaRioManagerProvider;

  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BrandsManager> brandsManagerProvider;

  private final Provider<CoreApisExecutor> coreApisExecutorProvider;

  private final Provider<PhotosManager> photosManagerProvider;

  private final Provider<TeamApisExecutor> teamApisExecutorProvider;

  /**
   * Stores providers only; nothing is resolved until injectMembers() runs.
   */
  public EditProfileActivity_MembersInjector(Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<AuthManager> authManagerProvider, Provider<BrandsManager> brandsManagerProvider,
      Provider<CoreApisExecutor> coreApisExecutorProvider,
      Provider<PhotosManager> photosManagerProvider,
      Provider<TeamApisExecutor> teamApisExecutorProvider) {
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.authManagerProvider = authManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.coreApisExecutorProvider = coreApisExecutorProvider;
    this.photosManagerProvider = photosManagerProvider;
    this.teamApisExecutorProvider = teamApisExecutorProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface so callers depend only on
   * injectMembers().
   */
  public static MembersInjector<EditProfileActivity> create(Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<AuthManager> authManagerProvider, Provider<BrandsManager> brandsManagerProvider,
      Provider<CoreApisExecutor> coreApisExecutorProvider,
      Provider<PhotosManager> photosManagerProvider,
      Provider<TeamApisExecutor> teamApisExecutorProvider) {
    return new EditProfileActivity_MembersInjector(brasaRioManagerProvider, applicationPreferencesProvider, authManagerProvider, brandsManagerProvider, coreApisExecutorProvider, photosManagerProvider, teamApisExecutorProvider);
  }

  /**
   * Providers are called in field order, brasaRioManager first and teamApisExecutor last; if one
   * throws, the fields before it are already set and the rest stay unassigned. A second call on
   * the same instance asks every provider again and overwrites all seven fields.
   */
  @Override
  public void injectMembers(EditProfileActivity instance) {
    injectBrasaRioManager(instance, brasaRioManagerProvider.get());
    injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectBrandsManager(instance, brandsManagerProvider.get());
    injectCoreApisExecutor(instance, coreApisExecutorProvider.get());
    injectPhotosManager(instance, photosManagerProvider.get());
    injectTeamApisExecutor(instance, teamApisExecutorProvider.get());
  }

  /**
   * Each static injector overwrites the field without checks, so passing null leaves the activity
   * with a null dependency.
   */
  public static void injectBrasaRioManager(EditProfileActivity instance,
      BrasaRioManager brasaRioManager) {
    instance.brasaRioManager = brasaRioManager;
  }

  public static void injectApplicationPreferences(EditProfileActivity instance,
      ApplicationPreferences applicationPreferences) {
    instance.applicationPreferences = applicationPreferences;
  }

  public static void injectAuthManager(EditProfileActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectBrandsManager(EditProfileActivity instance,
      BrandsManager brandsManager) {
    instance.brandsManager = brandsManager;
  }

  public static void injectCoreApisExecutor(EditProfileActivity instance,
      CoreApisExecutor coreApisExecutor) {
    instance.coreApisExecutor = coreApisExecutor;
  }

  public static void injectPhotosManager(EditProfileActivity instance,
      PhotosManager photosManager) {
    instance.photosManager = photosManager;
  }

  public static void injectTeamApisExecutor(EditProfileActivity instance,
      TeamApisExecutor teamApisExecutor) {
    instance.teamApisExecutor = teamApisExecutor;
  }
}
