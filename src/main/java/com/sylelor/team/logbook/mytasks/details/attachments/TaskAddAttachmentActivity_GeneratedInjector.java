/*
 * Entry point installed in the activity component. Casting that component to this interface lets
 * the base class fill a TaskAddAttachmentActivity's injected fields.
 */
package com.sylelor.team.logbook.mytasks.details.attachments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaskAddAttachmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaskAddAttachmentActivity_GeneratedInjector {
  void inject(TaskAddAttachmentActivity taskAddAttachmentActivity);
}
