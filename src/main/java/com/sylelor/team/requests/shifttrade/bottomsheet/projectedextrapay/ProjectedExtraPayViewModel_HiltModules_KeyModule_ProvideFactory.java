/*
 * Provides the projected-extra-pay view model key to Dagger. A single stateless instance is
 * returned by create(), and get() forwards to provide(), which calls KeyModule and throws on a
 * null value.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet.projectedextrapay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProjectedExtraPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectedExtraPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, since a @Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(ProjectedExtraPayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created on the first create() call through holder-class initialization.
   */
  private static final class InstanceHolder {
    private static final ProjectedExtraPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectedExtraPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
