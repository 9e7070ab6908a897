/*
 * Supplies KeyModule's key string to Dagger. create hands out one shared instance, and both get
 * and the static provide return the module's string after a not-null check.
 */
package com.sylelor.team.logbook.mytasks.add;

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
public final class AddTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check fails if the module method returns null. The module returns a constant, so it
    // passes.
    return Preconditions.checkNotNullFromProvides(AddTaskViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class that defers building the shared instance until create first touches it. Class
  // initialization makes that one-time setup thread safe.
  private static final class InstanceHolder {
    private static final AddTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
