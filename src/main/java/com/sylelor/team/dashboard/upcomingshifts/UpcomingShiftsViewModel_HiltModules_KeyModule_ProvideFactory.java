/*
 * Supplies the view model key string: create returns one shared instance, and get or provide
 * return the module's string after a non-null check.
 */
package com.sylelor.team.dashboard.upcomingshifts;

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
public final class UpcomingShiftsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpcomingShiftsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpcomingShiftsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers building the shared instance until create first touches it; JVM class
  // initialization makes that happen once.
  private static final class InstanceHolder {
    private static final UpcomingShiftsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingShiftsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
