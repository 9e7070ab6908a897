/*
 * Entry point on the activity component. Hilt_ShiftTradeHistoryActivity.inject() casts its
 * component to this type and calls it to fill a ShiftTradeHistoryActivity's injected fields.
 */
package com.sylelor.team.requests.shifttrade.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = ShiftTradeHistoryActivity.class
)
public interface ShiftTradeHistoryActivity_GeneratedInjector {
    void injectShiftTradeHistoryActivity(ShiftTradeHistoryActivity activity);
}
