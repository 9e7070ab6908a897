/*
 * Dagger factory for KeyModule's class-name string. It has no state, so create() always returns
 * the one instance that InstanceHolder holds.
 */
package com.sylelor.team.logbook.mytasks.details.attachments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaskAddAttachmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskAddAttachmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method yields null, so the key set never holds a null name.
    return Preconditions.checkNotNullFromProvides(TaskAddAttachmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TaskAddAttachmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskAddAttachmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
