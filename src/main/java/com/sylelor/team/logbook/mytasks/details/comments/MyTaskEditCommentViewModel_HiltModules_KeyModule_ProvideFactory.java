/*
 * Supplies the edit view model's key string from KeyModule.provide, rejecting a null result,
 * through one shared factory instance.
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
public final class MyTaskEditCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTaskEditCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance from the holder class, which is created on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if provide returns null, so only non-null keys enter the key set.
    return Preconditions.checkNotNullFromProvides(MyTaskEditCommentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyTaskEditCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTaskEditCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
