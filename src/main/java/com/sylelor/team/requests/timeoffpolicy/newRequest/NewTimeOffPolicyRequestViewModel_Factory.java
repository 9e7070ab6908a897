/*
 * Builds NewTimeOffPolicyRequestViewModel instances for Dagger from three providers: an
 * AbsenceManager, a BrandsManager and a Context, which the qualifier metadata marks as the
 * application context. get() pulls a value from each provider at call time and hands them to
 * newInstance, so every get() constructs a new view model. The static create() and newInstance()
 * let wiring code build the factory or the view model directly.
 */
package com.sylelor.team.requests.timeoffpolicy.newRequest;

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
public final class NewTimeOffPolicyRequestViewModel_Factory implements Factory<NewTimeOffPolicyRequestViewModel> {
  private Provider<AbsenceManager> absenceManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  private Provider<Context> contextProvider;

  public NewTimeOffPolicyRequestViewModel_Factory(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<Context> contextProvider) {
    this.absenceManagerProvider = absenceManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewTimeOffPolicyRequestViewModel get() {
    // The providers are read here rather than in the constructor, so the dependencies are resolved
    // only when a view model is requested.
    return newInstance(absenceManagerProvider.get(), brandsManagerProvider.get(), contextProvider.get());
  }

  public static NewTimeOffPolicyRequestViewModel_Factory create(Provider<AbsenceManager> absenceManagerProvider,
      Provider<BrandsManager> brandsManagerProvider, Provider<Context> contextProvider) {
    return new NewTimeOffPolicyRequestViewModel_Factory(absenceManagerProvider, brandsManagerProvider, contextProvider);
  }

  public static NewTimeOffPolicyRequestViewModel newInstance(AbsenceManager absenceManager,
      BrandsManager brandsManager, Context context) {
    return new NewTimeOffPolicyRequestViewModel(absenceManager, brandsManager, context);
  }
}
