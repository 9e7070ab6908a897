/*
 * Supplies the scheduled selector view model key string from KeyModule to the dependency graph.
 * The factory holds no state, so create() returns one shared instance kept in InstanceHolder.
 * get() and provide() both delegate to KeyModule.provide() and reject a null result.
 */
package com.sylelor.team.requests.consents.workspace.locations.scheduled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScheduledConsentsWorkspaceLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduledConsentsWorkspaceLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(ScheduledConsentsWorkspaceLocationsSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: the JVM initialises INSTANCE on the first create() call, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final ScheduledConsentsWorkspaceLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduledConsentsWorkspaceLocationsSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
