/*
 * Builds SicknessViewModel from six providers: the sickness manager, application preferences, and
 * four other managers. The constructor and the static create() only store the providers. get()
 * pulls one value from each, in constructor-parameter order, and passes them to newInstance(),
 * which calls the view model constructor directly. Nothing is cached, so each get() yields a new
 * view model. Shared instances come only from provider scopes.
 */
package com.sylelor.team.requests.sickness;

import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.brasario.BrasaRioManager;
import com.sylelor.team.di.preferences.ApplicationPreferences;
import com.sylelor.team.di.sickness.SicknessManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SicknessViewModel_Factory implements Factory<SicknessViewModel> {
  // None of the six providers is read before get(), so building this factory does not create any
  // manager.
  private Provider<SicknessManager> managerProvider;

  private Provider<ApplicationPreferences> preferencesProvider;

  private Provider<BrasaRioManager> brasaRioManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  private Provider<BrandServicesManager> brandServicesManagerProvider;

  // The parameter order here, in create() and in newInstance() is the same. A reordering must be
  // made in all three.
  public SicknessViewModel_Factory(Provider<SicknessManager> managerProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<BadgesManager> badgesManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider) {
    this.managerProvider = managerProvider;
    this.preferencesProvider = preferencesProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
  }

  @Override
  public SicknessViewModel get() {
    // Each call asks every provider once, left to right. For example, two calls mean two reads of
    // the preferences provider and two new view models.
    return newInstance(managerProvider.get(), preferencesProvider.get(), brasaRioManagerProvider.get(), brandsManagerProvider.get(), badgesManagerProvider.get(), brandServicesManagerProvider.get());
  }

  // A static form of the constructor with the same argument order.
  public static SicknessViewModel_Factory create(Provider<SicknessManager> managerProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<BadgesManager> badgesManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider) {
    return new SicknessViewModel_Factory(managerProvider, preferencesProvider, brasaRioManagerProvider, brandsManagerProvider, badgesManagerProvider, brandServicesManagerProvider);
  }

  // Takes ready values and skips all providers, for callers that already hold the managers.
  public static SicknessViewModel newInstance(SicknessManager manager,
      ApplicationPreferences preferences, BrasaRioManager brasaRioManager,
      BrandsManager brandsManager, BadgesManager badgesManager,
      BrandServicesManager brandServicesManager) {
    return new SicknessViewModel(manager, preferences, brasaRioManager, brandsManager, badgesManager, brandServicesManager);
  }
}
