/*
 * Activity-component entry point whose inject method fills ShiftTradeFilterActivity's fields.
 * Hilt_ShiftTradeFilterActivity.inject() casts the component to this type and calls it.
 */
package com.sylelor.team.requests.shifttrade.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ShiftTradeFilterActivity.class)
@GeneratedEntryPoint
public interface ShiftTradeFilterActivity_GeneratedInjector {
    void inject(ShiftTradeFilterActivity aShiftTradeFilterActivity);
}
