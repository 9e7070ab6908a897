/*
 * Supplies BenefitsViewModel's key-set string. get and the static provide both delegate to
 * KeyModule.provide, and create hands back one shared instance from a lazily loaded holder class.
 */
package com.sylelor.team.more.benefits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BenefitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide yields null, so no null key is added to
    // the set.
    return Preconditions.checkNotNullFromProvides(BenefitsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
