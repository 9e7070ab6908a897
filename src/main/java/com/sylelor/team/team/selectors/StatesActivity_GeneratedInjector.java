/*
 * Entry point installed in the activity component; Hilt_StatesActivity casts the component to this
 * interface and calls injectStatesActivity to fill the @Inject fields.
 */
package com.sylelor.team.team.selectors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StatesActivity_GeneratedInjector {
  void injectStatesActivity(StatesActivity statesActivity);
}
