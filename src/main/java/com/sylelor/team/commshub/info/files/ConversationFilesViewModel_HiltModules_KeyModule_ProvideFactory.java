/*
 * Provides KeyModule's key string as a Factory. create always returns one instance, held in a
 * nested class that the JVM initializes on first access. Both get and provide return the module's
 * string after a null check.
 */
package com.sylelor.team.commshub.info.files;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConversationFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConversationFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method throws here instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(ConversationFilesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConversationFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
