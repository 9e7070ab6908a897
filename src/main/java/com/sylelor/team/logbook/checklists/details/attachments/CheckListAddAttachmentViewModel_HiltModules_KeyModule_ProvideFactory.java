/*
 * Dagger factory for the add-attachment view model's key string. It holds no state, so create
 * always returns one shared instance and get just forwards to provide.
 */
package com.sylelor.team.logbook.checklists.details.attachments;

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
public final class CheckListAddAttachmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckListAddAttachmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module call in a null check, so a null return fails at once with an error that
    // names the provides method.
    return Preconditions.checkNotNullFromProvides(CheckListAddAttachmentViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers building the shared instance until create first runs, and JVM class
  // initialization makes that happen exactly once across threads.
  private static final class InstanceHolder {
    private static final CheckListAddAttachmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckListAddAttachmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
