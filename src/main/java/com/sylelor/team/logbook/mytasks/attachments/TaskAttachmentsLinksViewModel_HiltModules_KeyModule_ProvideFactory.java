/*
 * Dagger factory that supplies the view model's key string for Hilt's key set. The holder class
 * creates one shared instance on the first create() call. Each get() returns the string from
 * KeyModule.provide after checking that it is not null.
 */
package com.sylelor.team.logbook.mytasks.attachments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaskAttachmentsLinksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskAttachmentsLinksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaskAttachmentsLinksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TaskAttachmentsLinksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskAttachmentsLinksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
