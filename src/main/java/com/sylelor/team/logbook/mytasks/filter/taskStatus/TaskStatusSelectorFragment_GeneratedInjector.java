/*
 * Entry point in the fragment component whose one method injects fields into a
 * TaskStatusSelectorFragment; Hilt_TaskStatusSelectorFragment casts its component to this
 * interface inside inject().
 */
package com.sylelor.team.logbook.mytasks.filter.taskStatus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TaskStatusSelectorFragment.class
)
@GeneratedEntryPoint
public interface TaskStatusSelectorFragment_GeneratedInjector {
  void injectFragment(TaskStatusSelectorFragment taskStatusSelectorFragment);
}
