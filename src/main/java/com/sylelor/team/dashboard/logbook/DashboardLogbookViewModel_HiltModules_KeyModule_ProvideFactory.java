/*
 * Supplies the DashboardLogbookViewModel key string to Dagger as a stateless Factory; its get()
 * simply delegates to KeyModule.provide().
 */
package com.sylelor.team.dashboard.logbook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DashboardLogbookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same instance, which the JVM creates lazily when InstanceHolder is first
   * initialized.
   */
  public static DashboardLogbookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method returns null, keeping null entries out of the view-model key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DashboardLogbookViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DashboardLogbookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardLogbookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
