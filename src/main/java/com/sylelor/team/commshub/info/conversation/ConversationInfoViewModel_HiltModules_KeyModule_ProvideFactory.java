/*
 * Hands the conversation-info view-model key to Dagger. get and provide both return
 * KeyModule.provide() after a null check by checkNotNullFromProvides. The factory keeps no state,
 * so create returns one shared instance.
 */
package com.sylelor.team.commshub.info.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConversationInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConversationInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method throws here instead of adding null to the key set.
    return Preconditions.checkNotNullFromProvides(ConversationInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested class delays building the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final ConversationInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
