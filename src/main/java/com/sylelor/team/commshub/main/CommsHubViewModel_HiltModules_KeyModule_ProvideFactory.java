/*
 * Supplies the CommsHubViewModel key string from CommsHubViewModel_HiltModules.KeyModule. create()
 * hands out the single shared instance that InstanceHolder creates on its first load. provide()
 * null-checks the module's return value, so a null is reported as an error instead of being added
 * to the key set.
 */
package com.sylelor.team.commshub.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommsHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommsHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommsHubViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommsHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommsHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
