/*
 * Exposes KeyModule.provide as a Dagger factory of the view model's key string. The factory holds
 * no state, so create hands out one shared instance that the holder class builds on first use.
 * provide wraps the module call in a not-null check.
 */
package com.sylelor.team.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class LoaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(LoaderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is loaded only when create first runs, which gives lazy, thread-safe
   * creation without a lock.
   */
  private static final class InstanceHolder {
    private static final LoaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
