/*
 * Supplies the PayslipsViewModel key string from PayslipsViewModel_HiltModules.KeyModule through
 * Dagger's Factory interface, sharing a single stateless instance.
 */
package com.sylelor.team.payslips;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PayslipsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayslipsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder is only initialised on first access, so the instance is created on the first
    // create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(PayslipsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PayslipsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayslipsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
