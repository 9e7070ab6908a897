/*
 * Entry point into the fragment component; Hilt_WorkspaceSwitcherSheet.inject() casts its
 * component to this interface and calls the method once to populate the sheet's injected fields.
 */
package com.sylelor.team.commshub.workspace;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkspaceSwitcherSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkspaceSwitcherSheet_GeneratedInjector {
  void injectWorkspaceSwitcherSheet(WorkspaceSwitcherSheet workspaceSwitcherSheet);
}
