/*
 * Builds AbsenceRequestsViewModel from five manager dependencies: absence, BrasaRio, brands,
 * badges and brand services. The providers are stored at construction. Each get() asks every
 * provider for a value and hands them to newInstance, so whether a manager is shared across
 * ViewModels depends on the provider bindings, not on this class. create() is a static wrapper
 * around the constructor, and newInstance() builds the ViewModel directly from ready instances.
 */
package com.sylelor.team.requests.absence;

import com.sylelor.team.di.absence.AbsenceManager;
import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brands.services.BrandServicesManager;
import com.sylelor.team.di.brasario.BrasaRioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbsenceRequestsViewModel_Factory implements Factory<AbsenceRequestsViewModel> {
  /**
   * The provider fields are assigned only in the constructor and are read on every get() call.
   */
  private Provider<AbsenceManager> absenceManagerProvider;

  private Provider<BrasaRioManager> brasaRioManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  private Provider<BrandServicesManager> brandServicesManagerProvider;

  public AbsenceRequestsViewModel_Factory(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<BadgesManager> badgesManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider) {
    this.absenceManagerProvider = absenceManagerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
  }

  /**
   * The parameter order must follow the AbsenceRequestsViewModel constructor exactly: absence,
   * BrasaRio, brands, badges, brand services. Two swapped arguments of the same type would compile
   * unnoticed.
   */
  public static AbsenceRequestsViewModel newInstance(AbsenceManager absenceManager,
      BrasaRioManager brasaRioManager, BrandsManager brandsManager,
      BadgesManager badgesManager, BrandServicesManager brandServicesManager) {
    return new AbsenceRequestsViewModel(absenceManager, brasaRioManager, brandsManager, badgesManager, brandServicesManager);
  }

  @Override
  public AbsenceRequestsViewModel get() {
    // Each call produces a new AbsenceRequestsViewModel. The providers are queried left to right
    // in constructor order.
    return newInstance(absenceManagerProvider.get(), brasaRioManagerProvider.get(), brandsManagerProvider.get(), badgesManagerProvider.get(), brandServicesManagerProvider.get());
  }

  /**
   * Only forwards to the constructor. It keeps the creation path symmetric with the static
   * newInstance().
   */
  public static AbsenceRequestsViewModel_Factory create(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<BadgesManager> badgesManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider) {
    return new AbsenceRequestsViewModel_Factory(absenceManagerProvider, brasaRioManagerProvider, brandsManagerProvider, badgesManagerProvider, brandServicesManagerProvider);
  }
}
