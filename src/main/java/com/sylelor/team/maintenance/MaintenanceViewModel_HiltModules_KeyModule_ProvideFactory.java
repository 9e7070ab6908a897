/*
 * Supplies the MaintenanceViewModel key string to the key set. create returns one shared factory
 * instance, and get delegates to the static provide, which rejects a null result.
 */
package com.sylelor.team.maintenance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Contributes the MaintenanceViewModel key to the key-set qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Every caller gets the same instance, since the factory holds no state.
   */
  public static MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MaintenanceViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is initialised on the first create call, which builds the single instance.
   */
  private static final class InstanceHolder {
    private static final MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
