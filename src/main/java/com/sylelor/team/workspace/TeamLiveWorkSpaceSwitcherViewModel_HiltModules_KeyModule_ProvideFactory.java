/*
 * Wraps the TeamLiveWorkSpaceSwitcherViewModel key string from KeyModule as a Dagger factory.
 * get() and the static provide() both read KeyModule.provide() through a non-null check, and
 * create() hands back one shared instance from a nested holder.
 */
package com.sylelor.team.workspace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TeamLiveWorkSpaceSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamLiveWorkSpaceSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws here rather than reaching the key set.
    return Preconditions.checkNotNullFromProvides(TeamLiveWorkSpaceSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create() call, and the JVM builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final TeamLiveWorkSpaceSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamLiveWorkSpaceSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
