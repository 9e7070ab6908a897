/*
 * Exposes the key string from CreateSubTaskViewModel_HiltModules.KeyModule as a factory. create
 * always returns a single shared instance from a nested holder class. get delegates to provide,
 * which returns the module's string after a non-null check.
 */
package com.sylelor.team.logbook.subtask;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class CreateSubTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateSubTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module's provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(CreateSubTaskViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created lazily, on the first create call. Class initialization by the JVM
   * ensures there is only one instance across threads.
   */
  private static final class InstanceHolder {
    private static final CreateSubTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateSubTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
