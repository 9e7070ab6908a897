/*
 * MembersInjector that fills the four @Inject fields of MediaCropFragmentDialog. The providers are
 * stored at construction and each is queried once per injectMembers call: team APIs, then core
 * APIs, then preferences, then the brands manager. A static helper writes each value straight into
 * the matching field. create and the static helpers let a component inject fields without keeping
 * an instance of this class.
 */
package com.sylelor.team.preview;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.core.CoreApisExecutor;
import com.sylelor.team.di.net.team.TeamApisExecutor;
import com.sylelor.team.di.preferences.ApplicationPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MediaCropFragmentDialog_MembersInjector implements MembersInjector<MediaCropFragmentDialog> {
  private final Provider<TeamApisExecutor> teamApisExecutorProvider;

  private final Provider<CoreApisExecutor> coreApisExecutorProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  private final Provider<BrandsManager> brandsManagerProvider;

  public MediaCropFragmentDialog_MembersInjector(
      Provider<TeamApisExecutor> teamApisExecutorProvider,
      Provider<CoreApisExecutor> coreApisExecutorProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.teamApisExecutorProvider = teamApisExecutorProvider;
    this.coreApisExecutorProvider = coreApisExecutorProvider;
    this.preferencesProvider = preferencesProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  public static MembersInjector<MediaCropFragmentDialog> create(Provider<TeamApisExecutor> teamApisExecutorProvider,
      Provider<CoreApisExecutor> coreApisExecutorProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new MediaCropFragmentDialog_MembersInjector(teamApisExecutorProvider, coreApisExecutorProvider, preferencesProvider, brandsManagerProvider);
  }

  @Override
  public void injectMembers(MediaCropFragmentDialog instance) {
    injectTeamApisExecutor(instance, teamApisExecutorProvider.get());
    injectCoreApisExecutor(instance, coreApisExecutorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectBrandsManager(instance, brandsManagerProvider.get());
  }

  /**
   * A direct field write, which only works while the field is not private and the class stays in
   * the same package as this injector.
   */
  public static void injectTeamApisExecutor(MediaCropFragmentDialog instance,
      TeamApisExecutor teamApisExecutor) {
    instance.teamApisExecutor = teamApisExecutor;
  }

  public static void injectCoreApisExecutor(MediaCropFragmentDialog instance,
      CoreApisExecutor coreApisExecutor) {
    instance.coreApisExecutor = coreApisExecutor;
  }

  public static void injectPreferences(MediaCropFragmentDialog instance,
      ApplicationPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectBrandsManager(MediaCropFragmentDialog instance,
      BrandsManager brandsManager) {
    instance.brandsManager = brandsManager;
  }
}
