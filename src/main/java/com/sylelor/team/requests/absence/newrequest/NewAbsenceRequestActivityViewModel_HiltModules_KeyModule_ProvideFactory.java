/*
 * Supplies the ViewModel key string from KeyModule.provide() to Dagger, with a null check. The
 * factory holds no state, so the InstanceHolder idiom creates one shared instance lazily, and
 * every create() call returns it.
 */
package com.sylelor.team.requests.absence.newrequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewAbsenceRequestActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewAbsenceRequestActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so the failure shows up
    // here rather than later.
    return Preconditions.checkNotNullFromProvides(NewAbsenceRequestActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewAbsenceRequestActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewAbsenceRequestActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
