/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one instance shared
 * through a holder class, and get delegates to the static provide.
 */
package com.sylelor.team.commshub.info.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class GroupConversationInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupConversationInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the module. Because the module returns a
    // literal, this check cannot fail here.
    return Preconditions.checkNotNullFromProvides(GroupConversationInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialisation of this holder happens once, on first use of create, so all callers share
   * this instance.
   */
  private static final class InstanceHolder {
    private static final GroupConversationInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupConversationInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
