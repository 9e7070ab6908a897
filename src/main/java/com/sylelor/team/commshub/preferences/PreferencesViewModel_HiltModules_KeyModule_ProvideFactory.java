/*
 * Supplies the PreferencesViewModel key string from PreferencesViewModel_HiltModules.KeyModule.
 * create() always returns the single instance that InstanceHolder builds on its first load.
 * provide() null-checks the module's value, so a null raises an error rather than joining the key
 * set.
 */
package com.sylelor.team.commshub.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreferencesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
