/*
 * Supplies KeyModule's view-model key as a Factory<String> qualified as HiltViewModelMap.KeySet.
 * get() and the static provide() both return the string from KeyModule.provide() after a non-null
 * check.
 */
package com.sylelor.team.requests.availability.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddAvailabilityIntervalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddAvailabilityIntervalsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The factory has no state, so a single object can serve every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(AddAvailabilityIntervalsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers building INSTANCE until create() first touches it, and class
   * initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final AddAvailabilityIntervalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAvailabilityIntervalsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
