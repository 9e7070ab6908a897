/*
 * Declares the entry point Hilt installs in the activity component; casting that component to this
 * interface and calling inject fills the edit-comment activity's injected fields.
 */
package com.sylelor.team.logbook.checklists.details.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChecklistEditCommentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChecklistEditCommentActivity_GeneratedInjector {
  void inject(ChecklistEditCommentActivity unused);
}
