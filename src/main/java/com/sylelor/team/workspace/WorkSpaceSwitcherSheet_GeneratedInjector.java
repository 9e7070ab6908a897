/*
 * Entry point in the fragment component. Hilt_WorkSpaceSwitcherSheet casts the component to this
 * interface and calls injectSheet to fill the sheet's injected fields.
 */
package com.sylelor.team.workspace;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkSpaceSwitcherSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkSpaceSwitcherSheet_GeneratedInjector {
  void injectSheet(WorkSpaceSwitcherSheet workSpaceSwitcherSheet);
}
