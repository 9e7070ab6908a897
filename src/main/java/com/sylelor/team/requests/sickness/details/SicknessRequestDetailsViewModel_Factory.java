/*
 * Builds SicknessRequestDetailsViewModel from four dependencies. The factory holds one Provider
 * per constructor argument. Each get() reads a value from every provider, casts it to its type and
 * passes it to newInstance, which calls the constructor. create() is the static way to build the
 * factory, and newInstance can be used directly when the dependencies are already in hand. Because
 * the providers are raw types, a provider of the wrong type fails with ClassCastException only
 * when get() runs, not when the factory is built.
 */
package com.sylelor.team.requests.sickness.details;

import com.sylelor.team.di.brands.BrandsManager;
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
public final class SicknessRequestDetailsViewModel_Factory implements Factory<SicknessRequestDetailsViewModel> {
  /**
   * Stored unchecked, so this provider's element type must match the SicknessManager cast in
   * get().
   */
  private Provider sicknessManagerProvider;

  private Provider brasaRioManagerProvider;

  private Provider brandsManagerProvider;

  private Provider preferencesProvider;

  public SicknessRequestDetailsViewModel_Factory(Provider sicknessManagerProvider,
      Provider brasaRioManagerProvider, Provider brandsManagerProvider,
      Provider preferencesProvider) {
    this.sicknessManagerProvider = sicknessManagerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Lets callers that already hold resolved dependencies skip the providers entirely.
   */
  public static SicknessRequestDetailsViewModel newInstance(SicknessManager sicknessManager,
      BrasaRioManager brasaRioManager, BrandsManager brandsManager,
      ApplicationPreferences preferences) {
    return new SicknessRequestDetailsViewModel(sicknessManager, brasaRioManager, brandsManager, preferences);
  }

  @Override
  public SicknessRequestDetailsViewModel get() {
    // Argument order must match the ViewModel constructor: sickness, BrasaRio, brands,
    // preferences.
    return newInstance(((SicknessManager) sicknessManagerProvider.get()), ((BrasaRioManager) brasaRioManagerProvider.get()), ((BrandsManager) brandsManagerProvider.get()), ((ApplicationPreferences) preferencesProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a new factory wrapping the
   * given providers.
   */
  public static SicknessRequestDetailsViewModel_Factory create(Provider sicknessManagerProvider,
      Provider brasaRioManagerProvider, Provider brandsManagerProvider,
      Provider preferencesProvider) {
    return new SicknessRequestDetailsViewModel_Factory(sicknessManagerProvider, brasaRioManagerProvider, brandsManagerProvider, preferencesProvider);
  }
}
