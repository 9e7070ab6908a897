/*
 * Hands Dagger the view model key from ColleaguesSelectorViewModel_HiltModules.KeyModule. The
 * factory has no state, so create returns one shared instance kept in a nested holder class.
 * provide routes the key through checkNotNullFromProvides, so a null from the module fails at
 * once.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.colleagues;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ColleaguesSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ColleaguesSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ColleaguesSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE when create first touches this class, which is
   * thread-safe and needs no lock.
   */
  private static final class InstanceHolder {
    private static final ColleaguesSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColleaguesSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
