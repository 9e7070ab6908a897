/*
 * Factory that supplies the view model key string from
 * TeamViewViewModel_HiltModules.KeyModule.provide() and checks that it is not null. create()
 * returns a single shared instance kept in a nested holder class, which is built only when
 * create() is first called.
 */
package com.sylelor.team.commshub.teamView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TeamViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(TeamViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeamViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
