/*
 * Provides the LocationSwitcherViewModel key string to the key set. get delegates to provide,
 * which returns KeyModule.provide() wrapped in a null check that throws rather than returning
 * null. The factory has no fields, so one shared instance is kept in InstanceHolder and created
 * when create is first called.
 */
package com.sylelor.team.home.locationswitch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LocationSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocationSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
