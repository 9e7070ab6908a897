/*
 * Supplies the key-set string for AddMembersGroupViewModel from a single factory held in a lazily
 * initialised nested class. get() and provide() both delegate to KeyModule.provide().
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
public final class AddMembersGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddMembersGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, which keeps null out of the
    // key set.
    return Preconditions.checkNotNullFromProvides(AddMembersGroupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddMembersGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMembersGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
