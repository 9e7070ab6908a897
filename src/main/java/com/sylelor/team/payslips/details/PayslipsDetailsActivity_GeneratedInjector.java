/*
 * Entry point installed in the activity component. Hilt_PayslipsDetailsActivity casts its
 * component to this type and calls injectPayslipsDetailsActivity to fill the activity's injected
 * members.
 */
package com.sylelor.team.payslips.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayslipsDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayslipsDetailsActivity_GeneratedInjector {
  void injectPayslipsDetailsActivity(PayslipsDetailsActivity payslipsDetailsActivity);
}
