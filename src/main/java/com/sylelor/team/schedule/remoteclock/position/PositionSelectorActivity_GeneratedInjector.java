/*
 * Entry point installed in the activity component; the activity's base class casts the component
 * to this interface to inject a PositionSelectorActivity.
 */
package com.sylelor.team.schedule.remoteclock.position;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PositionSelectorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PositionSelectorActivity_GeneratedInjector {
  void injectPositionSelectorActivity(PositionSelectorActivity positionSelectorActivity);
}
