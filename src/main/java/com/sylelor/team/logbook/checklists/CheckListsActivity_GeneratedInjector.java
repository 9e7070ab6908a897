/*
 * Entry point in the activity component; Hilt_CheckListsActivity casts its component to this type
 * and calls injectCheckListsActivity to fill the activity's injected members.
 */
package com.sylelor.team.logbook.checklists;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CheckListsActivity.class
)
@GeneratedEntryPoint @InstallIn(ActivityComponent.class)
public interface CheckListsActivity_GeneratedInjector {
  void injectCheckListsActivity(CheckListsActivity checkListsActivity);
}
