/*
 * Supplies the view model key string as a Factory. get and provide both return the key from
 * KeyModule.provide, and create hands out one shared stateless instance.
 */
package com.sylelor.team.dashboard.requests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DashboardRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the single instance until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return (String) Preconditions.checkNotNullFromProvides(DashboardRequestsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DashboardRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
