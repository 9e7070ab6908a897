/*
 * Exposes the class-name key from KeyModule.provide as a Factory of String. One shared instance is
 * kept in a lazily loaded holder class.
 */
package com.sylelor.team.commshub.conversation.polls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreatePollsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatePollsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null never enters the key set.
    return (String) Preconditions.checkNotNullFromProvides(CreatePollsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this class, and so creates INSTANCE, only when create first touches it.
   * Class initialization runs once.
   */
  private static final class InstanceHolder {
    private static final CreatePollsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePollsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
