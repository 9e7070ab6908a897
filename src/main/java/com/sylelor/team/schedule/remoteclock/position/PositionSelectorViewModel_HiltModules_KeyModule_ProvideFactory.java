/*
 * Supplies the PositionSelectorViewModel key string by delegating to KeyModule.provide. One shared
 * factory instance lives in a nested holder, and get calls the static provide, which rejects a
 * null result.
 */
package com.sylelor.team.schedule.remoteclock.position;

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
public final class PositionSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PositionSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the singleton is created lazily without explicit
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null never enters the
    // key set.
    return Preconditions.checkNotNullFromProvides(PositionSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PositionSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PositionSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
