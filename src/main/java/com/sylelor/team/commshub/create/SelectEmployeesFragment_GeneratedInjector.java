/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_SelectEmployeesFragment casts its component to so it can inject a SelectEmployeesFragment.
 */
package com.sylelor.team.commshub.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectEmployeesFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SelectEmployeesFragment_GeneratedInjector {
  void inject(SelectEmployeesFragment unsafeCasted);
}
