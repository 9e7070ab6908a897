/*
 * Hands the key string from KeyModule.provide to Dagger as a Factory<String>. Dagger shares one
 * instance of this factory, created lazily. Both get and the static provide route through a
 * not-null check on the module's return value.
 */
package com.sylelor.team.commshub.info.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LeaveGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeaveGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance lives in InstanceHolder, so JVM class initialisation builds it on first
    // use without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(LeaveGroupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LeaveGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaveGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
