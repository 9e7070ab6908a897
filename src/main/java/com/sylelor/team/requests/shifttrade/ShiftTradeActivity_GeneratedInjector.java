/*
 * Activity-component entry point whose injectActivity the Hilt base activity calls once to fill
 * the shift trade activity's fields.
 */
package com.sylelor.team.requests.shifttrade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ShiftTradeActivity.class)
@InstallIn({ActivityComponent.class})
public interface ShiftTradeActivity_GeneratedInjector {
    void injectActivity(ShiftTradeActivity shiftTradeActivity);
}
