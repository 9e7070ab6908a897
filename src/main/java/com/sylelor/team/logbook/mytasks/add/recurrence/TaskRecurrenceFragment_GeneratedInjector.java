/*
 * Declares the Hilt entry point, installed in the fragment component, that lets the fragment's
 * component inject the members of a TaskRecurrenceFragment.
 */
package com.sylelor.team.logbook.mytasks.add.recurrence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaskRecurrenceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaskRecurrenceFragment_GeneratedInjector {
  void injectTaskRecurrenceFragment(TaskRecurrenceFragment taskRecurrenceFragment);
}
