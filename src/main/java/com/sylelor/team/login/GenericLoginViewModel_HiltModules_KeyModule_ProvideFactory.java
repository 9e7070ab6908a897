/*
 * Supplies the GenericLoginViewModel key string as a Factory of String by delegating to
 * KeyModule.provide. create returns one shared instance held in a nested class, built when that
 * holder is first loaded, and provide rejects a null result from the module.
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
public final class GenericLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenericLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails if the module ever returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(GenericLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GenericLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
