/*
 * Declares the Hilt entry point on the fragment component through which the dialog's base class
 * asks for the dialog's injected members to be filled.
 */
package com.sylelor.team.utils.businessday;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusinessDayTimePickerDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BusinessDayTimePickerDialog_GeneratedInjector {
  void inject(BusinessDayTimePickerDialog businessDayTimePickerDialog);
}
