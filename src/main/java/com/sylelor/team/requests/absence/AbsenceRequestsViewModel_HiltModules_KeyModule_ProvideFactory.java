/*
 * Hands out the AbsenceRequestsViewModel key string through a single shared factory. get() and
 * provide() both call KeyModule.provide(), and a null return is rejected before it can enter the
 * key set.
 */
package com.sylelor.team.requests.absence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AbsenceRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Holder idiom: InstanceHolder loads on the first create() call, and class initialisation
   * guarantees exactly one INSTANCE.
   */
  public static AbsenceRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(AbsenceRequestsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AbsenceRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbsenceRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
