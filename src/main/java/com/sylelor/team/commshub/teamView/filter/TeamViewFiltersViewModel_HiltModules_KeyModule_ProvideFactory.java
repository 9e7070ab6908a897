/*
 * Supplies KeyModule's key-set string. provide() calls the module method and passes the result
 * through checkNotNullFromProvides, which rejects null. get() delegates to provide(). create()
 * returns one shared instance held in a nested holder class, which the JVM initializes on first
 * access, so the instance is made only when create() is first called.
 */
package com.sylelor.team.commshub.teamView.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TeamViewFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamViewFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeamViewFiltersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeamViewFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamViewFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
