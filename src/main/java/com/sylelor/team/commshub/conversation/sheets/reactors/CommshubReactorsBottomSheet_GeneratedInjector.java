/*
 * Declares the injection hook that the fragment component implements.
 * Hilt_CommshubReactorsBottomSheet casts its component to this interface and calls inject at most
 * once per sheet instance.
 */
package com.sylelor.team.commshub.conversation.sheets.reactors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommshubReactorsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommshubReactorsBottomSheet_GeneratedInjector {
  void inject(CommshubReactorsBottomSheet commshubReactorsBottomSheet);
}
