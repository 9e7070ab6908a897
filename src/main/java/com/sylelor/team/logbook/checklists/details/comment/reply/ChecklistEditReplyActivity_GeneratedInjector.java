/*
 * Declares the injection entry point that the activity-level Hilt component provides, so
 * Hilt_ChecklistEditReplyActivity can cast its component to this type and inject itself.
 */
package com.sylelor.team.logbook.checklists.details.comment.reply;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChecklistEditReplyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChecklistEditReplyActivity_GeneratedInjector {
  void inject(ChecklistEditReplyActivity checklistEditReplyActivity);
}
