/*
 * Entry point installed in the activity component: the Hilt base activity casts its component to
 * this interface and calls injectActivity once to fill the selector activity's injected fields.
 */
package com.sylelor.team.requests.consents.workspace.locations.unscheduled;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = UnScheduledConsentsWorkspaceLocationsSelectorActivity.class)
@InstallIn({ActivityComponent.class})
public interface UnScheduledConsentsWorkspaceLocationsSelectorActivity_GeneratedInjector {
    void injectActivity(UnScheduledConsentsWorkspaceLocationsSelectorActivity unScheduledConsentsWorkspaceLocationsSelectorActivity);
}
