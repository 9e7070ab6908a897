/*
 * Supplies the MemberProfileViewModel key string to the dependency graph through a factory that
 * holds no state. create returns one shared instance, held in a lazily loaded nested class. get
 * and the static provide both delegate to KeyModule.provide, and checkNotNullFromProvides throws
 * if that method returns null.
 */
package com.sylelor.team.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MemberProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MemberProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MemberProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
