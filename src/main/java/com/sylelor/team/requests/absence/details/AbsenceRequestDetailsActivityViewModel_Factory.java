/*
 * Builds AbsenceRequestDetailsActivityViewModel instances for Dagger from providers of the
 * absence, BrasaRio and brands managers. create and the constructor only store the providers. get
 * reads all three on each call and passes them to newInstance, which calls the view model
 * constructor. The provider fields follow the same order as the constructor arguments.
 */
package com.sylelor.team.requests.absence.details;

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
public final class AbsenceRequestDetailsActivityViewModel_Factory implements Factory<AbsenceRequestDetailsActivityViewModel> {
  private final Provider<AbsenceManager> absenceManagerProvider;

  private final Provider<BrasaRioManager> brasaRioManagerProvider;

  private final Provider<BrandsManager> brandsManagerProvider;

  public AbsenceRequestDetailsActivityViewModel_Factory(
      Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.absenceManagerProvider = absenceManagerProvider;
    this.brasaRioManagerProvider = brasaRioManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public AbsenceRequestDetailsActivityViewModel get() {
    // Each get call reads each provider again, so repeated calls return separate view models and
    // any sharing of managers comes from their own bindings.
    return newInstance(absenceManagerProvider.get(), brasaRioManagerProvider.get(), brandsManagerProvider.get());
  }

  public static AbsenceRequestDetailsActivityViewModel_Factory create(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrasaRioManager> brasaRioManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    // Dagger calls this with providers from the component graph. The three arguments are passed
    // through unchanged and in the same order.
    return new AbsenceRequestDetailsActivityViewModel_Factory(absenceManagerProvider, brasaRioManagerProvider, brandsManagerProvider);
  }

  /**
   * Argument order must match the constructor: absence, BrasaRio, brands.
   */
  public static AbsenceRequestDetailsActivityViewModel newInstance(AbsenceManager absenceManager,
      BrasaRioManager brasaRioManager, BrandsManager brandsManager) {
    return new AbsenceRequestDetailsActivityViewModel(absenceManager, brasaRioManager, brandsManager);
  }
}
