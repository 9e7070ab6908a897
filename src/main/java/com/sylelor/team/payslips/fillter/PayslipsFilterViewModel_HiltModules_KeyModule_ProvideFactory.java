/*
 * Supplies the PayslipsFilterViewModel key string to Dagger as a Factory. provide forwards to
 * KeyModule.provide and throws if that returns null, via checkNotNullFromProvides. get just calls
 * provide.
 */
package com.sylelor.team.payslips.fillter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PayslipsFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayslipsFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PayslipsFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created single instance: the holder class initializes only once, on first call to
   * create, so create always returns the same factory.
   */
  private static final class InstanceHolder {
    private static final PayslipsFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayslipsFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
