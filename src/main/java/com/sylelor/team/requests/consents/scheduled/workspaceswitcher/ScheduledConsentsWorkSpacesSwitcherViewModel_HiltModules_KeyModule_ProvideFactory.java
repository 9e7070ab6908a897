/*
 * Wraps KeyModule.provide as a Dagger factory of String. It keeps no fields, so create returns one
 * instance built lazily by the holder class. Both get and provide return the key after a not-null
 * check.
 */
package com.sylelor.team.requests.consents.scheduled.workspaceswitcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ScheduledConsentsWorkSpacesSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduledConsentsWorkSpacesSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller receives the same object; no new factory is allocated after the first.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null; the module returns a constant string, so the check
    // passes.
    return Preconditions.checkNotNullFromProvides(ScheduledConsentsWorkSpacesSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScheduledConsentsWorkSpacesSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduledConsentsWorkSpacesSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
