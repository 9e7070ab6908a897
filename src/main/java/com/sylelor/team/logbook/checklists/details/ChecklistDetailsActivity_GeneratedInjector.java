/*
 * Hilt entry point on the activity component; the details activity's base class casts its
 * component to this interface and calls the one method to inject that activity's fields.
 */
package com.sylelor.team.logbook.checklists.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChecklistDetailsActivity.class
)
public interface ChecklistDetailsActivity_GeneratedInjector {
  void injectChecklistDetailsActivity(ChecklistDetailsActivity checklistDetailsActivity);
}
