/*
 * Declares the entry point through which Hilt's activity component injects
 * LocationSelectorActivity, filling that activity's injected members from activity-component
 * bindings.
 */
package com.sylelor.team.commshub.create.locations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationSelectorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LocationSelectorActivity_GeneratedInjector {
  void inject(LocationSelectorActivity locationSelectorActivity);
}
