package com.sylelor.team.team;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brasario.BrasaRioManager;
import com.sylelor.team.di.net.core.CoreApisExecutor;
import com.sylelor.team.di.net.team.TeamApisExecutor;
import com.sylelor.team.di.photos.PhotosManager;
import com.sylelor.team.di.preferences.ApplicationPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each static method writes one field directly, so every target field must be non-private and stay
 * in this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  public static void injectBrasaRioManager(EditProfileActivity instance,
      BrasaRioManager brasaRioManager) {
    instance.brasaRioManager = brasaRioManager;
  }

  /**
   * The method is named for preferences but writes the applicationPreferences field.
   */
  public static void injectPreferences(EditProfileActivity instance,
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
