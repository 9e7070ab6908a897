package com.sylelor.team.maintenance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects MaintenanceActivity.
 */
@OriginatingElement(
    topLevelClass = MaintenanceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MaintenanceActivity_GeneratedInjector {
  /**
   * Called by a cast in Hilt_MaintenanceActivity.injectIfNeeded, so the method name has to stay in step
   * with that call.
   */
  void injectActivity(MaintenanceActivity activity);
}
