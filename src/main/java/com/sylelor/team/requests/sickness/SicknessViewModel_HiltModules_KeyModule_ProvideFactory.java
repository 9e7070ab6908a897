/*
 * Supplies the key string of SicknessViewModel's KeyModule from one shared factory. get() and the
 * static provide() both return KeyModule.provide() after a not-null check.
 */
package com.sylelor.team.requests.sickness;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SicknessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SicknessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance in InstanceHolder, which is built when that holder class first
    // loads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key fails here instead of being added to the key set.
    return Preconditions.checkNotNullFromProvides(SicknessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SicknessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SicknessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
