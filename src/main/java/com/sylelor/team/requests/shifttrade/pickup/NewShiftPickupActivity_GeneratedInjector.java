/*
 * Declares the activity-component entry point that Hilt_NewShiftPickupActivity casts its component
 * to, so it can pass the NewShiftPickupActivity in for member injection.
 */
package com.sylelor.team.requests.shifttrade.pickup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = NewShiftPickupActivity.class)
public interface NewShiftPickupActivity_GeneratedInjector {
  void injectNewShiftPickupActivity(NewShiftPickupActivity newShiftPickupActivity);
}
