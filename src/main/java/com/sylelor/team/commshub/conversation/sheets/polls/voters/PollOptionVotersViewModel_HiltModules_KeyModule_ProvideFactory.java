/*
 * Wraps KeyModule.provide as a Factory of String for the key set. A single instance is held in a
 * holder class that loads lazily.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PollOptionVotersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PollOptionVotersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from provide by throwing, so the key set never holds
    // null.
    return (String) Preconditions.checkNotNullFromProvides(PollOptionVotersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create first loads this class, and the JVM runs class initialization
   * only once.
   */
  private static final class InstanceHolder {
    private static final PollOptionVotersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PollOptionVotersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
