/*
 * Hands Dagger the view model key from ColleagueShiftsSelectorViewModel_HiltModules.KeyModule. The
 * factory holds no state, so create returns one shared instance kept in a nested holder class.
 * provide passes the key through checkNotNullFromProvides, so a null from the module fails
 * immediately.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ColleagueShiftsSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ColleagueShiftsSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ColleagueShiftsSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE when create first touches this class, which is
   * thread-safe and takes no lock.
   */
  private static final class InstanceHolder {
    private static final ColleagueShiftsSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColleagueShiftsSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
