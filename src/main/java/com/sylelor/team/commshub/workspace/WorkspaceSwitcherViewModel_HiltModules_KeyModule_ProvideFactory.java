/*
 * Supplies the key-set string for WorkspaceSwitcherViewModel through one factory instance, created
 * on first use of the nested holder class. get() and provide() both return KeyModule.provide()'s
 * string.
 */
package com.sylelor.team.commshub.workspace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WorkspaceSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkspaceSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, so the key set never
    // receives null.
    return Preconditions.checkNotNullFromProvides(WorkspaceSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WorkspaceSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkspaceSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
