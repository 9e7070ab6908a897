/*
 * Presents MFAAuthViewModel_HiltModules.KeyModule.provide as a Dagger Factory of the key string. A
 * single instance, built lazily in InstanceHolder, is returned by create.
 */
package com.sylelor.team.login.mfa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MFAAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MFAAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws from checkNotNullFromProvides if the module returns null, so the set never gets a
    // null entry.
    return Preconditions.checkNotNullFromProvides(MFAAuthViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MFAAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MFAAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
