/*
 * Gives Dagger the PMSViewModel key string as a Factory. provide forwards to KeyModule.provide and
 * throws through checkNotNullFromProvides on a null result. get just calls provide.
 */
package com.sylelor.team.pms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PMSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PMSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PMSViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Single shared instance, created when this holder class first initializes on a create call.
   */
  private static final class InstanceHolder {
    private static final PMSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PMSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
