/*
 * Exposes LocationsSelectorViewModel's key-set string as a Factory<String>. create() always hands
 * out the one instance in the nested holder class, which the JVM initialises on first access.
 * get() and the static provide() both call KeyModule.provide(), and checkNotNullFromProvides
 * throws if that returns null.
 */
package com.sylelor.team.requests.shifttrade.filter.locations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(LocationsSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
