/*
 * Hands the view model's class-name key to Dagger under the KeySet qualifier by delegating to
 * KeyModule.provide(), and shares one factory instance.
 */
package com.sylelor.team.team.selectors.employees;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmployeeSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, so the single instance is created lazily without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method returns null, since this binding may not yield null.
    return Preconditions.checkNotNullFromProvides(EmployeeSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmployeeSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
