/*
 * Exposes KeyModule's key-set string as a Factory<String>. create() always returns the single
 * instance held in the nested holder class, which the JVM builds on first use. Both get() and the
 * static provide() delegate to the module method. checkNotNullFromProvides throws if that method
 * returns null.
 */
package com.sylelor.team.requests.shifttrade.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShiftTradeFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShiftTradeFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(ShiftTradeFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShiftTradeFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShiftTradeFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
