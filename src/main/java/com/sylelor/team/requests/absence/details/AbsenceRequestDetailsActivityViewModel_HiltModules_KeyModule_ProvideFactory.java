/*
 * Makes the details view model's key string available to Dagger as a Factory of String. get and
 * provide delegate to KeyModule.provide, and create returns a single shared instance.
 */
package com.sylelor.team.requests.absence.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AbsenceRequestDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AbsenceRequestDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance has no state, so one lazily loaded holder field serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null, so a missing key fails at once rather than when the view
    // model is looked up.
    return (String) Preconditions.checkNotNullFromProvides(AbsenceRequestDetailsActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AbsenceRequestDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbsenceRequestDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
