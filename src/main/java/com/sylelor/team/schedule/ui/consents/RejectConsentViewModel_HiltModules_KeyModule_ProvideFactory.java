/*
 * Hands KeyModule's string key to Dagger as a factory. One shared instance is created on first use
 * through the holder class. Every path goes through provide, which throws on a null return from
 * the module method instead of passing it on.
 */
package com.sylelor.team.schedule.ui.consents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RejectConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RejectConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RejectConsentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, so create builds the
   * singleton on first use without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RejectConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RejectConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
