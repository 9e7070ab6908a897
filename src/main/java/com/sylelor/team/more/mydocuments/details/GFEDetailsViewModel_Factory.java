/*
 * Builds GFEDetailsViewModel instances for Dagger. The factory keeps three providers, and each get
 * call pulls one GFEManager, one BadgesManager and one MaintenanceHelper from them and passes them
 * to the view model constructor. create wraps existing providers in a new factory, while the
 * static newInstance builds the view model directly when the three dependencies are already
 * resolved.
 */
package com.sylelor.team.more.mydocuments.details;

import com.sylelor.team.di.appconfig.maintenance.MaintenanceHelper;
import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.gfe.GFEManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GFEDetailsViewModel_Factory implements Factory<GFEDetailsViewModel> {
  /**
   * Providers are stored instead of instances so every get call asks them again; whether that
   * yields a shared or a fresh object depends on each provider's own scoping.
   */
  private Provider<GFEManager> gfeManagerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  private Provider<MaintenanceHelper> maintenanceHelperProvider;

  public GFEDetailsViewModel_Factory(Provider<GFEManager> gfeManagerProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<MaintenanceHelper> maintenanceHelperProvider) {
    this.gfeManagerProvider = gfeManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
    this.maintenanceHelperProvider = maintenanceHelperProvider;
  }

  @Override
  public GFEDetailsViewModel get() {
    // Dependencies are resolved in constructor-parameter order: gfeManager first, then
    // badgesManager, then maintenanceHelper.
    return newInstance(gfeManagerProvider.get(), badgesManagerProvider.get(), maintenanceHelperProvider.get());
  }

  public static GFEDetailsViewModel_Factory create(Provider<GFEManager> gfeManagerProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<MaintenanceHelper> maintenanceHelperProvider) {
    return new GFEDetailsViewModel_Factory(gfeManagerProvider, badgesManagerProvider, maintenanceHelperProvider);
  }

  public static GFEDetailsViewModel newInstance(GFEManager gfeManager, BadgesManager badgesManager,
      MaintenanceHelper maintenanceHelper) {
    return new GFEDetailsViewModel(gfeManager, badgesManager, maintenanceHelper);
  }
}
