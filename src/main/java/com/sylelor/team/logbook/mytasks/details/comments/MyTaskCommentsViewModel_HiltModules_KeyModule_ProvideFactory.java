/*
 * Supplies the view model key string from KeyModule.provide, rejecting a null result, through one
 * shared factory instance.
 */
package com.sylelor.team.logbook.mytasks.details.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyTaskCommentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTaskCommentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance; the holder class is initialised on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails if provide returns null, so the key set never receives a
    // null.
    return Preconditions.checkNotNullFromProvides(MyTaskCommentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyTaskCommentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTaskCommentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
