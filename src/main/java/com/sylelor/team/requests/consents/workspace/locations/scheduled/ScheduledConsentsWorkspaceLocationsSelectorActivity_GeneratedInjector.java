/*
 * Entry point in the activity component through which the scheduled locations selector activity is
 * injected. Its Hilt_ base class casts the activity component to this interface and calls the
 * method at most once per activity.
 */
package com.sylelor.team.requests.consents.workspace.locations.scheduled;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduledConsentsWorkspaceLocationsSelectorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ScheduledConsentsWorkspaceLocationsSelectorActivity_GeneratedInjector {
  void injectScheduledConsentsWorkspaceLocationsSelectorActivity(ScheduledConsentsWorkspaceLocationsSelectorActivity activity);
}
