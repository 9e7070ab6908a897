/*
 * Declares the Hilt entry point on the fragment component. The fragment's Hilt base class casts
 * its component to this interface and calls it to inject an EmployeeSelectorFragment's fields.
 */
package com.sylelor.team.team.selectors.employees;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EmployeeSelectorFragment.class
)
public interface EmployeeSelectorFragment_GeneratedInjector {
  void injectFragment(EmployeeSelectorFragment employeeSelectorFragment);
}
