/*
 * Declares the inject entry point installed in the activity component;
 * Hilt_ScheduledConsentsListsActivity casts its component to this interface to fill the activity's
 * injected members.
 */
package com.sylelor.team.requests.consents.scheduled;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduledConsentsListsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ScheduledConsentsListsActivity_GeneratedInjector {
  void inject(ScheduledConsentsListsActivity scheduledConsentListActivity);
}
