/*
 * Declares the injection entry point installed in the fragment component, which is why the
 * selector fragment's inject() can cast its component to this type.
 */
package com.sylelor.team.schedule.workspace.locations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduleWorkspaceLocationsSelectorFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ScheduleWorkspaceLocationsSelectorFragment_GeneratedInjector {
  /**
   * Fills the fragment's injectable fields from the fragment-scoped component.
   */
  void inject(ScheduleWorkspaceLocationsSelectorFragment fragment);
}
