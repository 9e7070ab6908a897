/*
 * Hands the EngagePollVotingViewModel key string from KeyModule.provide to Dagger through one
 * shared, stateless factory instance.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.engage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EngagePollVotingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single instance held in InstanceHolder, which the JVM creates lazily when that
   * holder class is first used.
   */
  public static EngagePollVotingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide returns null, because a provides method must not supply null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EngagePollVotingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EngagePollVotingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EngagePollVotingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
