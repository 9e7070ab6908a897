/*
 * Entry point installed in the activity component; its method injects a
 * TaskAttachmentsLinksViewerActivity, and the Hilt base activity casts its component to this type
 * in injectMembers.
 */
package com.sylelor.team.logbook.mytasks.attachments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TaskAttachmentsLinksViewerActivity.class
)
public interface TaskAttachmentsLinksViewerActivity_GeneratedInjector {
  void injectActivity(TaskAttachmentsLinksViewerActivity taskAttachmentsLinksViewerActivity);
}
