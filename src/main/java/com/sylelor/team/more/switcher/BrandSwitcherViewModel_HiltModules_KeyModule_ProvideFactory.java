/*
 * Factory for the BrandSwitcherViewModel class name string that KeyModule adds to Hilt's view
 * model key set. It is stateless, so create hands out one instance built lazily in InstanceHolder.
 * provide rejects a null return from the module through checkNotNullFromProvides.
 */
package com.sylelor.team.more.switcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BrandSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrandSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrandSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BrandSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
