/*
 * Hands out the ConversationMessagesViewModel class name as a String from one shared factory
 * instance, by delegating to KeyModule.provide.
 */
package com.sylelor.team.commshub.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the ConversationMessagesViewModel key to Hilt's ViewModel key set.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ConversationMessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConversationMessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so the ViewModel key
    // set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(ConversationMessagesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create first touches it, and needs
   * no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ConversationMessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationMessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
