/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the members of an AddTaskDetailsFragment.
 */
package com.sylelor.team.logbook.mytasks.add.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddTaskDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddTaskDetailsFragment_GeneratedInjector {
  void injectAddTaskDetailsFragment(AddTaskDetailsFragment addTaskDetailsFragment);
}
