/*
 * Entry point in the activity component through which the list activity is injected. The Hilt_
 * base class casts its component to this interface and calls it at most once per activity.
 */
package com.sylelor.team.requests.consents.unscheduled;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnScheduledConsentsListsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UnScheduledConsentsListsActivity_GeneratedInjector {
  void injectUnScheduledConsentsListsActivity(UnScheduledConsentsListsActivity activity);
}
