/*
 * Exposes KeyModule.provide as a factory for the key string, qualified as a KeySet entry. The
 * factory holds no state, so create returns one shared instance. get delegates to provide, which
 * throws if the module ever returns null.
 */
package com.sylelor.team.requests.consents.unscheduled.workspaceswitcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UnScheduledConsentsWorkSpacesSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnScheduledConsentsWorkSpacesSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnScheduledConsentsWorkSpacesSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers construction until create is first called, and the JVM's class
     * initialisation runs it only once across threads.
     */
    private static final UnScheduledConsentsWorkSpacesSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnScheduledConsentsWorkSpacesSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
