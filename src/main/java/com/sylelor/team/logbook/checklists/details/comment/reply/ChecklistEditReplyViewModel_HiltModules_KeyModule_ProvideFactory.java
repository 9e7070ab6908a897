/*
 * Exposes the KeyModule name string as a Dagger factory. get() and the static provide both return
 * KeyModule.provide() after a non-null check. Every create call returns one shared instance.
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
public final class ChecklistEditReplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChecklistEditReplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provide method returned null, so a null key cannot be
    // handed on.
    return Preconditions.checkNotNullFromProvides(ChecklistEditReplyViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first access, so the single instance is created lazily, on
  // the first create call.
  private static final class InstanceHolder {
    private static final ChecklistEditReplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChecklistEditReplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
