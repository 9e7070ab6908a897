/*
 * Supplies the view-model key string from KeyModule to Dagger. get and provide both return
 * KeyModule.provide(), and checkNotNullFromProvides rejects a null result from that @Provides
 * method. The factory has no state, so create returns one shared instance held in a nested holder
 * class.
 */
package com.sylelor.team.commshub.files;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommsHubFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommsHubFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommsHubFilesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only on the first create call, so the JVM's class-initialization rules
   * give lazy, thread-safe setup without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CommsHubFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommsHubFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
