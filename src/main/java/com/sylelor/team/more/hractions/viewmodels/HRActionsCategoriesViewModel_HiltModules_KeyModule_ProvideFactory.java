/*
 * Dagger factory for the key string KeyModule provides for HRActionsCategoriesViewModel. It holds
 * no state, so create hands back one shared instance, and get and provide both return the module's
 * string after a non-null check on the provides method's result.
 */
package com.sylelor.team.more.hractions.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HRActionsCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HRActionsCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HRActionsCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class so the shared instance is built on the first call to create.
   */
  private static final class InstanceHolder {
    private static final HRActionsCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HRActionsCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
