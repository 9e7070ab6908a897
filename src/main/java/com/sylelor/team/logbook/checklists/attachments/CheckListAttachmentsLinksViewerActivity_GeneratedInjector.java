/*
 * Entry point for the activity component. Hilt_CheckListAttachmentsLinksViewerActivity casts its
 * component to this type and calls injectActivity to fill the activity's injected fields.
 */
package com.sylelor.team.logbook.checklists.attachments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckListAttachmentsLinksViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckListAttachmentsLinksViewerActivity_GeneratedInjector {
  void injectActivity(CheckListAttachmentsLinksViewerActivity activity);
}
