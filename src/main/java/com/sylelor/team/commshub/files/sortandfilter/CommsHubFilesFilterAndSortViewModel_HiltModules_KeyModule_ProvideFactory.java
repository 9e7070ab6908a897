/*
 * Exposes the sort-and-filter view model's key string to Dagger. get defers to provide, which
 * calls KeyModule.provide() and passes the result through checkNotNullFromProvides, so a null key
 * fails at once. create always returns the same stateless instance.
 */
package com.sylelor.team.commshub.files.sortandfilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommsHubFilesFilterAndSortViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommsHubFilesFilterAndSortViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Calls the module method directly instead of storing a value, because the string is a
    // compile-time constant that needs no caching.
    return Preconditions.checkNotNullFromProvides(CommsHubFilesFilterAndSortViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommsHubFilesFilterAndSortViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommsHubFilesFilterAndSortViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
