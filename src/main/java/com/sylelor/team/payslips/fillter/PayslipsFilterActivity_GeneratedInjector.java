/*
 * Entry point in the activity component. Hilt_PayslipsFilterActivity casts its component to this
 * type and calls injectPayslipsFilterActivity to populate the activity's injected members.
 */
package com.sylelor.team.payslips.fillter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayslipsFilterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayslipsFilterActivity_GeneratedInjector {
  void injectPayslipsFilterActivity(PayslipsFilterActivity payslipsFilterActivity);
}
