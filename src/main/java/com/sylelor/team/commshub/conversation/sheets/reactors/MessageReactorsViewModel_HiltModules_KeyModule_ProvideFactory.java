/*
 * Supplies the MessageReactorsViewModel key string as a Dagger Factory. Both get and provide
 * delegate to KeyModule.provide, and a null result is rejected.
 */
package com.sylelor.team.commshub.conversation.sheets.reactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessageReactorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, since the factory holds no state.
   */
  public static MessageReactorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MessageReactorsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE lazily and thread-safely on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final MessageReactorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageReactorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
