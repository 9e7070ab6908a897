/*
 * Entry point installed in the activity component, through which the component injects fields into
 * a PayslipsActivity.
 */
package com.sylelor.team.payslips;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayslipsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayslipsActivity_GeneratedInjector {
  void injectPayslipsActivity(PayslipsActivity payslipsActivity);
}
