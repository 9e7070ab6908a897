/*
 * Declares the activity-component entry point that Hilt_NewShiftOfferActivity casts its component
 * to, so it can inject the NewShiftOfferActivity instance.
 */
package com.sylelor.team.requests.shifttrade.requests.offer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = NewShiftOfferActivity.class)
public interface NewShiftOfferActivity_GeneratedInjector {
  void injectNewShiftOfferActivity(NewShiftOfferActivity newShiftOfferActivity);
}
