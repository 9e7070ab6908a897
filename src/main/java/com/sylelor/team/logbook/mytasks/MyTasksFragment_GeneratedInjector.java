/*
 * Declares the entry point, installed in the Hilt fragment component, through which that component
 * fills the injected members of a MyTasksFragment.
 */
package com.sylelor.team.logbook.mytasks;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyTasksFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyTasksFragment_GeneratedInjector {
  void inject(MyTasksFragment fragment);
}
