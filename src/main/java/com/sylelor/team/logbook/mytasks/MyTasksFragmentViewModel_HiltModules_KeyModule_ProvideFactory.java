/*
 * Supplies the MyTasksFragmentViewModel key string from KeyModule.provide as a Dagger factory. One
 * shared instance lives in a holder class and is returned by every create call. get forwards to
 * provide, which rejects a null result before returning the string.
 */
package com.sylelor.team.logbook.mytasks;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyTasksFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTasksFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyTasksFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // Because the holder class is loaded lazily, INSTANCE is created only when create first reads
  // it.
  private static final class InstanceHolder {
    private static final MyTasksFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTasksFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
