/*
 * Declares the entry point, installed in the Hilt activity component, through which that component
 * fills the injected members of a ChecklistInfoActivity.
 */
package com.sylelor.team.logbook.checklists.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChecklistInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChecklistInfoActivity_GeneratedInjector {
  void inject(ChecklistInfoActivity activity);
}
