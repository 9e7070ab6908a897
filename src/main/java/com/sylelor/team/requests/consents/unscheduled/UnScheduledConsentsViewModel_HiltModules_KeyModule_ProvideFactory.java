/*
 * Supplies the view model key string from KeyModule to the dependency graph. The factory holds no
 * state, so create() returns one shared instance kept in InstanceHolder. get() and provide() both
 * delegate to KeyModule.provide(), and a null result is rejected.
 */
package com.sylelor.team.requests.consents.unscheduled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UnScheduledConsentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnScheduledConsentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method ever returns null, rather than passing null into the key
    // set.
    return Preconditions.checkNotNullFromProvides(UnScheduledConsentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: the JVM initialises INSTANCE on the first create() call, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final UnScheduledConsentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnScheduledConsentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
