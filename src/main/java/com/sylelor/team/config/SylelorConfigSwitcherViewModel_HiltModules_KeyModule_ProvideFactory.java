/*
 * Supplies the string from SylelorConfigSwitcherViewModel's KeyModule. provide() calls the module
 * method and checks the result with checkNotNullFromProvides, so a null string is rejected. get()
 * delegates to provide(). create() returns one shared instance from a nested holder class, which
 * the JVM initializes only on first access to create().
 */
package com.sylelor.team.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SylelorConfigSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SylelorConfigSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SylelorConfigSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SylelorConfigSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SylelorConfigSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
