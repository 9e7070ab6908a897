/*
 * Hilt entry point on the activity component for the add-attachment activity; its base class casts
 * the component to this interface and calls the single method to inject that activity's fields
 * once.
 */
package com.sylelor.team.logbook.checklists.details.attachments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CheckListAddAttachmentActivity.class
)
public interface CheckListAddAttachmentActivity_GeneratedInjector {
  void injectCheckListAddAttachmentActivity(
      CheckListAddAttachmentActivity checkListAddAttachmentActivity);
}
