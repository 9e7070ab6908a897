/*
 * Exposes the LoadUserDataViewModel key string as a Factory of String that forwards to
 * KeyModule.provide. create hands back a single shared instance from a nested holder class,
 * created when the holder is first loaded, and provide refuses a null module result.
 */
package com.sylelor.team.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class LoadUserDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoadUserDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null from the module fail here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(LoadUserDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoadUserDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoadUserDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
