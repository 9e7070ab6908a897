/*
 * Entry point in the activity component that injects a SicknessActivity. Hilt_SicknessActivity
 * casts its component to this type and calls it once.
 */
package com.sylelor.team.requests.sickness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SicknessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SicknessActivity_GeneratedInjector {
  void injectSicknessActivity(SicknessActivity sicknessActivity);
}
