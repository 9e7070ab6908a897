/*
 * Exposes the PayslipsDetailsViewModel key string to Dagger as a Factory. provide delegates to
 * KeyModule.provide and rejects a null result through checkNotNullFromProvides. get simply calls
 * provide, so every call yields the same constant.
 */
package com.sylelor.team.payslips.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PayslipsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayslipsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PayslipsDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: class initialization runs once on first use of create, so every caller shares
   * this one instance.
   */
  private static final class InstanceHolder {
    private static final PayslipsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayslipsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
