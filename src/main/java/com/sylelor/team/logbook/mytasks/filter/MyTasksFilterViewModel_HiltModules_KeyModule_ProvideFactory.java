/*
 * Dagger factory for the string that KeyModule contributes to the view-model key set. It delegates
 * to KeyModule.provide() and is shared as one lazily created instance.
 */
package com.sylelor.team.logbook.mytasks.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyTasksFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTasksFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so the key set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(MyTasksFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first touches this class, and the JVM's
   * class initialisation makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MyTasksFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTasksFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
