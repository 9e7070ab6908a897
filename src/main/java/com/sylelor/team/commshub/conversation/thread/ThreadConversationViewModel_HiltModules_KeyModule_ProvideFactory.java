/*
 * Supplies the ThreadConversationViewModel key string as a Dagger Factory for the HiltViewModelMap
 * key set. get and provide both delegate to KeyModule.provide, with a null check on the result.
 */
package com.sylelor.team.commshub.conversation.thread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ThreadConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out a single shared instance, since the factory keeps no state.
   */
  public static ThreadConversationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ThreadConversationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: INSTANCE is created on the first create call, and class initialization
   * makes that thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final ThreadConversationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThreadConversationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
