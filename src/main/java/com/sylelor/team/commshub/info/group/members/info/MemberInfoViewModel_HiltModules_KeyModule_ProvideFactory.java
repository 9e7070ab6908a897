/*
 * Supplies the MemberInfoViewModel key string declared by
 * MemberInfoViewModel_HiltModules.KeyModule. create() always returns the one instance held by
 * InstanceHolder, which is built when that holder class is first loaded. provide() passes the
 * module's value through a null check, so a null fails at once rather than entering the key set.
 */
package com.sylelor.team.commshub.info.group.members.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MemberInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MemberInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MemberInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
