/*
 * Exposes the KeyModule name string as a Dagger factory. get() and the static provide both return
 * KeyModule.provide() after a non-null check. Every create call gets the same shared instance.
 */
package com.sylelor.team.logbook.checklists.details.comment.reply;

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
public final class ChecklistRepliesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChecklistRepliesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returned null, so a null key is never handed on.
    return Preconditions.checkNotNullFromProvides(ChecklistRepliesViewModel_HiltModules.KeyModule.provide());
  }

  // A lazy holder: INSTANCE is built when the holder class is first initialized, which happens on
  // the first create call.
  private static final class InstanceHolder {
    private static final ChecklistRepliesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChecklistRepliesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
