/*
 * Exposes AccountLauncherViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String.
 * Both get and the static provide return the view model's key, and create always returns the same
 * lazily built instance.
 */
package com.sylelor.team.login.launcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountLauncherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountLauncherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module method is not allowed to return null, and checkNotNullFromProvides throws if it
    // does.
    return Preconditions.checkNotNullFromProvides(AccountLauncherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers construction of INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final AccountLauncherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountLauncherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
