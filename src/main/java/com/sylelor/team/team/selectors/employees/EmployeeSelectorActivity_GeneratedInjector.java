/*
 * Declares the Hilt entry point on the activity component. The activity's Hilt base class casts
 * its component to this interface and calls it to inject an EmployeeSelectorActivity's fields.
 */
package com.sylelor.team.team.selectors.employees;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EmployeeSelectorActivity.class
)
public interface EmployeeSelectorActivity_GeneratedInjector {
  void injectActivity(EmployeeSelectorActivity employeeSelectorActivity);
}
