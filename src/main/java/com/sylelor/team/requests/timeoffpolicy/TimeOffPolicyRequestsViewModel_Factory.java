/*
 * Creates TimeOffPolicyRequestsViewModel from five managers: absence, BrasaRio, brands, brand
 * services and badges. The constructor and create take one provider per dependency. get resolves
 * all five providers at call time and passes the values to newInstance, which calls the view model
 * constructor. A new view model comes back on every get, and the factory caches nothing.
 */
package com.sylelor.team.requests.timeoffpolicy;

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
public final class TimeOffPolicyRequestsViewModel_Factory implements Factory<TimeOffPolicyRequestsViewModel> {
  /**
   * One provider per view model constructor argument; each is resolved afresh on every get.
   */
  private Provider<AbsenceManager> absenceManagerProvider;

  private Provider<BrasaRioManager> brasaRioManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<BrandServicesManager> brandServicesManagerProvider;

  private Provider<BadgesManager> badgesManagerProvider;

  /**
   * Only stores the five providers; no dependency is resolved until get is called.
   */
  public TimeOffPolicyRequestsViewModel_Factory(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<BadgesManager> badgesManagerProvider) {
    this.absenceManagerProvider = absenceManagerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.brandServicesManagerProvider = brandServicesManagerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
  }

  /**
   * Resolves every provider on each call, so each call builds a fresh view model with whatever
   * instances the bindings return then.
   */
  @Override
  public TimeOffPolicyRequestsViewModel get() {
    // Arguments must follow the constructor order absence, BrasaRio, brands, brand services,
    // badges; several share no type, but swapping two of the same type would compile and
    // misbehave. The providers are never assigned in this class.
    return newInstance(absenceManagerProvider.get(), brasaRioManagerProvider.get(), brandsManagerProvider.get(), brandServicesManagerProvider.get(), badgesManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order that newInstance
   * takes the values.
   */
  public static TimeOffPolicyRequestsViewModel_Factory create(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<BrandServicesManager> brandServicesManagerProvider,
      Provider<BadgesManager> badgesManagerProvider) {
    return new TimeOffPolicyRequestsViewModel_Factory(absenceManagerProvider, brasaRioManagerProvider, brandsManagerProvider, brandServicesManagerProvider, badgesManagerProvider);
  }

  /**
   * Calls the view model constructor directly with managers already in hand, bypassing the
   * providers. All five parameter types differ, so a misordered call here fails to compile.
   */
  public static TimeOffPolicyRequestsViewModel newInstance(AbsenceManager absenceManager,
      BrasaRioManager brasaRioManager, BrandsManager brandsManager,
      BrandServicesManager brandServicesManager, BadgesManager badgesManager) {
    return new TimeOffPolicyRequestsViewModel(absenceManager, brasaRioManager, brandsManager, brandServicesManager, badgesManager);
  }
}
