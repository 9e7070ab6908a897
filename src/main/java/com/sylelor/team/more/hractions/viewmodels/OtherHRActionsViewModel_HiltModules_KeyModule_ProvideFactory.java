/*
 * Supplies the string key from OtherHRActionsViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String>, tagged for the HiltViewModelMap.KeySet set. The key is null-checked before it
 * is returned, and one shared factory instance serves every caller.
 */
package com.sylelor.team.more.hractions.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OtherHRActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same lazily created instance on every call, which is enough because the factory
   * keeps no state.
   */
  public static OtherHRActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return (String) Preconditions.checkNotNullFromProvides(OtherHRActionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtherHRActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherHRActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
