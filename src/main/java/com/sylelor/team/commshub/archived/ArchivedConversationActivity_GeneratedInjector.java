/*
 * Lets the activity component, cast to this interface, fill in the members of
 * ArchivedConversationActivity.
 */
package com.sylelor.team.commshub.archived;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject ArchivedConversationActivity.
 */
@OriginatingElement(
    topLevelClass = ArchivedConversationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArchivedConversationActivity_GeneratedInjector {
  /**
   * Called only once per instance, from Hilt_ArchivedConversationActivity.inject, which casts the
   * activity component to this interface.
   */
  void inject(ArchivedConversationActivity archivedConversationActivity);
}
