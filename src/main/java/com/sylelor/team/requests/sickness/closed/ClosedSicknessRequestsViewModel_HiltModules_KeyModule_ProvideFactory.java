/*
 * Factory for the key string from ClosedSicknessRequestsViewModel_HiltModules.KeyModule. It holds
 * no state, so create returns one shared instance, and get delegates to the static provide.
 */
package com.sylelor.team.requests.sickness.closed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClosedSicknessRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClosedSicknessRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays building INSTANCE until create first runs, and the JVM's class
    // initialization makes that happen only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null, so
    // a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(ClosedSicknessRequestsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClosedSicknessRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClosedSicknessRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
