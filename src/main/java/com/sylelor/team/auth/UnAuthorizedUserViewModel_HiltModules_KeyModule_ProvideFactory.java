/*
 * Single shared Dagger factory for the auth KeyModule's key string. get delegates to the static
 * provide, which calls KeyModule.provide and throws through checkNotNullFromProvides if the result
 * is null.
 */
package com.sylelor.team.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UnAuthorizedUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnAuthorizedUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnAuthorizedUserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE lazily when create() first loads this holder class, so no lock is
   * needed.
   */
  private static final class InstanceHolder {
    private static final UnAuthorizedUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnAuthorizedUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
