/*
 * Exposes the LocationSelectorViewModel key string as a Dagger String factory: get() and the
 * static provide() both read KeyModule.provide, and create() returns a lazily built shared
 * instance.
 */
package com.sylelor.team.commshub.create.locations;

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
public final class LocationSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever returns null, which keeps null out
    // of the key set.
    return Preconditions.checkNotNullFromProvides(LocationSelectorViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder delays building INSTANCE until create() first uses it.
  private static final class InstanceHolder {
    private static final LocationSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
