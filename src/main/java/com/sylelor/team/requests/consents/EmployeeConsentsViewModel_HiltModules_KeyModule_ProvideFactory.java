/*
 * Exposes the KeyModule class-name string to Dagger as a Factory<String>. get() and the static
 * provide() both delegate to KeyModule.provide(), and create() hands back one shared instance that
 * holds no state.
 */
package com.sylelor.team.requests.consents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmployeeConsentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeConsentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, because this binding does not accept null.
    return Preconditions.checkNotNullFromProvides(EmployeeConsentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder only when create() first reads INSTANCE, and it does so once
     * across all threads.
     */
    private static final EmployeeConsentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeConsentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
