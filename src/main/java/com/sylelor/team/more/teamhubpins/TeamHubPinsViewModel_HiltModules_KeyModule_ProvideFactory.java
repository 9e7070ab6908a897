/*
 * Dagger factory for the view-model key string. get and provide both return KeyModule.provide
 * after a null check, and create hands out one shared instance.
 */
package com.sylelor.team.more.teamhubpins;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TeamHubPinsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamHubPinsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeamHubPinsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the single instance until create first touches it, relying
     * on JVM class initialization for one-time creation.
     */
    private static final TeamHubPinsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamHubPinsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
