/*
 * Supplies the RemoteClockViewModel key string by delegating to KeyModule.provide. A single shared
 * factory instance sits in a nested holder class, and get simply calls the static provide, which
 * rejects a null result.
 */
package com.sylelor.team.schedule.remoteclock;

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
public final class RemoteClockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemoteClockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, giving a lazily created singleton without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null instead of letting
    // null reach the key set.
    return Preconditions.checkNotNullFromProvides(RemoteClockViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RemoteClockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteClockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
