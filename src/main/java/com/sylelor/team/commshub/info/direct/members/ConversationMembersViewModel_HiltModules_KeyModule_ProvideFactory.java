/*
 * Exposes KeyModule's key string through the Factory interface. create hands out a single instance
 * from a nested holder class that the JVM initializes lazily on first use. get delegates to
 * provide, which null-checks the module's result.
 */
package com.sylelor.team.commshub.info.direct.members;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConversationMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConversationMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method fails here with an exception instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ConversationMembersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConversationMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationMembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
