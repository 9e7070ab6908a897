/*
 * Builds AbsenceReasonViewModel instances for Dagger from three providers: a Context, the absence
 * manager and the brands manager. On each call, get() resolves all three providers and passes the
 * values in constructor order to newInstance. create() is the static way to build the factory.
 */
package com.sylelor.team.requests.absence.newrequest.reason;

import android.content.Context;

import com.sylelor.team.di.absence.AbsenceManager;
import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AbsenceReasonViewModel_Factory implements Factory<AbsenceReasonViewModel> {
  /**
   * The qualifier metadata names ApplicationContext, and this is the only Context dependency, so
   * the application context is what gets injected.
   */
  private Provider<Context> contextProvider;

  private Provider<AbsenceManager> absenceManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public AbsenceReasonViewModel_Factory(Provider<Context> contextProvider,
      Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.contextProvider = contextProvider;
    this.absenceManagerProvider = absenceManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public AbsenceReasonViewModel get() {
    // Builds a new ViewModel on every call; nothing is cached here.
    return newInstance(contextProvider.get(), absenceManagerProvider.get(), brandsManagerProvider.get());
  }

  public static AbsenceReasonViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new AbsenceReasonViewModel_Factory(contextProvider, absenceManagerProvider, brandsManagerProvider);
  }

  public static AbsenceReasonViewModel newInstance(Context context,
      AbsenceManager absenceManager, BrandsManager brandsManager) {
    // Calls the constructor directly, so callers that already hold the three dependencies can
    // bypass the providers.
    return new AbsenceReasonViewModel(context, absenceManager, brandsManager);
  }
}
