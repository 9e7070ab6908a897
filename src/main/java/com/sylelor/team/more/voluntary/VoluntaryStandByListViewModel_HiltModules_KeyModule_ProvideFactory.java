/*
 * Dagger factory for the key string declared in
 * VoluntaryStandByListViewModel_HiltModules.KeyModule. create returns one shared instance, which
 * is held in a nested holder class and built when that class loads. get and provide both return
 * the module's string after a non-null check.
 */
package com.sylelor.team.more.voluntary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VoluntaryStandByListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoluntaryStandByListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not nullable.
    return Preconditions.checkNotNullFromProvides(VoluntaryStandByListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VoluntaryStandByListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoluntaryStandByListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
