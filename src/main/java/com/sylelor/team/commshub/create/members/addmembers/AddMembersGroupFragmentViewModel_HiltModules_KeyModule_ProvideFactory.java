/*
 * Supplies the key-set string for AddMembersGroupFragmentViewModel through one shared factory.
 * create() returns an instance kept in a nested holder class, which the JVM initialises on first
 * use, and get() and provide() both delegate to KeyModule.provide().
 */
package com.sylelor.team.commshub.create.members.addmembers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddMembersGroupFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddMembersGroupFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null entry reaches the key set.
    return Preconditions.checkNotNullFromProvides(AddMembersGroupFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddMembersGroupFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMembersGroupFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
