/*
 * Wraps KeyModule.provide as a KeySet-qualified factory of the key string. The factory has no
 * fields, so create always returns the one instance kept in InstanceHolder. get forwards to
 * provide, which rejects a null return from the module.
 */
package com.sylelor.team.requests.shifttrade.worckspace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShiftTradeWorkSpaceSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShiftTradeWorkSpaceSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShiftTradeWorkSpaceSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which is the first call to create; class
     * initialisation makes that happen once.
     */
    private static final ShiftTradeWorkSpaceSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShiftTradeWorkSpaceSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
