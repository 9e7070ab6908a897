/*
 * Dagger factory for KeyModule's string. get and the static provide both return the class name,
 * and checkNotNullFromProvides throws if provide ever yields null. The factory keeps no state, so
 * create always returns one shared instance.
 */
package com.sylelor.team.pms.reviews.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmployeeCommentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the instance is created when create first touches this class, and the JVM's
     * class initialisation makes that thread-safe without locks.
     */
    private static final EmployeeCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
