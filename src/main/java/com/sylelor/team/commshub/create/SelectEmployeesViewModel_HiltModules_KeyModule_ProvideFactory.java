/*
 * Supplies the SelectEmployeesViewModel key string to Dagger as a String factory: get() and the
 * static provide() both delegate to KeyModule.provide, and create() hands out one shared instance.
 */
package com.sylelor.team.commshub.create;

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
public final class SelectEmployeesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectEmployeesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(SelectEmployeesViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder defers building the shared instance until create() first touches it, relying
  // on JVM class initialization.
  private static final class InstanceHolder {
    private static final SelectEmployeesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectEmployeesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
