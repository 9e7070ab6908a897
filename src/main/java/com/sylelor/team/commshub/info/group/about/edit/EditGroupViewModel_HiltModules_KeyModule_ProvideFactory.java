/*
 * Exposes KeyModule.provide to Dagger as a Factory<String> for the key set. One instance is
 * created lazily and shared. get delegates to the static provide, which adds a not-null check on
 * the result.
 */
package com.sylelor.team.commshub.info.group.about.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder builds the shared instance on first access, with JVM class initialisation
    // guaranteeing it is made only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(EditGroupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
