/*
 * Provides the key string from EditOrderViewModel_HiltModules.KeyModule as a factory. create
 * returns one shared instance held in a nested class. get and provide return the module's string
 * once it has passed a non-null check.
 */
package com.sylelor.team.logbook.subtask.order;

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
public final class EditOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides raises a NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(EditOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built on the first create call, with the JVM's class initialization ensuring one instance for
   * all threads.
   */
  private static final class InstanceHolder {
    private static final EditOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
