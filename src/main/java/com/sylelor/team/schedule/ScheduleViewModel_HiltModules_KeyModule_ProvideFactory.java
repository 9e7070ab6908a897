/*
 * Factory behind KeyModule's key string. A single shared instance comes from create, and every
 * get() returns the same class-name string from KeyModule.provide.
 */
package com.sylelor.team.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, so the single instance is created lazily
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returns null. With the constant shown,
    // it never does.
    return Preconditions.checkNotNullFromProvides(ScheduleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
