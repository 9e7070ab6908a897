/*
 * Builds TimeOffPolicyRequestDetailsViewModel instances for Dagger. Each get() pulls one value
 * from each of the three providers and passes them to the constructor in the order absence,
 * BrasaRio, brands. create wraps three providers in a new factory. newInstance builds straight
 * from managers the caller already has.
 */
package com.sylelor.team.requests.timeoffpolicy.details;

import com.sylelor.team.di.absence.AbsenceManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brasario.BrasaRioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeOffPolicyRequestDetailsViewModel_Factory implements Factory<TimeOffPolicyRequestDetailsViewModel> {
  /**
   * Providers are kept instead of values, so dependencies are resolved on each get(). Whether they
   * are shared depends on the scopes of their bindings.
   */
  private Provider<AbsenceManager> absenceManagerProvider;

  private Provider<BrasaRioManager> brasaRioManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public TimeOffPolicyRequestDetailsViewModel_Factory(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.absenceManagerProvider = absenceManagerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public TimeOffPolicyRequestDetailsViewModel get() {
    // Asks the providers in argument order, then delegates to newInstance so both creation paths
    // share one constructor call.
    return newInstance(absenceManagerProvider.get(), brasaRioManagerProvider.get(), brandsManagerProvider.get());
  }

  public static TimeOffPolicyRequestDetailsViewModel_Factory create(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new TimeOffPolicyRequestDetailsViewModel_Factory(absenceManagerProvider, brasaRioManagerProvider, brandsManagerProvider);
  }

  /**
   * Static, so code holding all three managers can build the ViewModel without a factory instance.
   */
  public static TimeOffPolicyRequestDetailsViewModel newInstance(AbsenceManager absenceManager,
      BrasaRioManager brasaRioManager, BrandsManager brandsManager) {
    return new TimeOffPolicyRequestDetailsViewModel(absenceManager, brasaRioManager, brandsManager);
  }
}
