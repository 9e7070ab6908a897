/*
 * Declares the entry point, installed in the Hilt activity component, through which that component
 * fills the injected members of a MyTasksActivity.
 */
package com.sylelor.team.logbook.mytasks;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyTasksActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyTasksActivity_GeneratedInjector {
  void inject(MyTasksActivity activity);
}
