/*
 * Supplies the key-set string from ChecklistEditCommentViewModel_HiltModules.KeyModule as a Dagger
 * Factory; get delegates to the static provide, and create always returns one shared instance.
 */
package com.sylelor.team.logbook.checklists.details.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class ChecklistEditCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChecklistEditCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create call and only once, so every caller gets
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because this binding
    // is not nullable.
    return Preconditions.checkNotNullFromProvides(ChecklistEditCommentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChecklistEditCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChecklistEditCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
