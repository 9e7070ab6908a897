/*
 * Supplies KeyModule's view model key as a Factory<String>. create() returns one shared instance
 * held in a lazily loaded holder class. Both get() and the static provide() forward to
 * KeyModule.provide() and reject a null result.
 */
package com.sylelor.team.requests.sickness.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SicknessRequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SicknessRequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(SicknessRequestDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers creating INSTANCE until create() first touches the holder; the JVM initializes the
   * class once, under its class-init lock.
   */
  private static final class InstanceHolder {
    private static final SicknessRequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SicknessRequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
