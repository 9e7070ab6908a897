/*
 * Hilt entry point in the activity component; Hilt_TimeSheetActivity casts its component to this
 * type to inject a TimeSheetActivity.
 */
package com.sylelor.team.timesheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimeSheetActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface TimeSheetActivity_GeneratedInjector {
    void injectTimeSheetActivity(TimeSheetActivity timeSheetActivity);
}
