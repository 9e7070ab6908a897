/*
 * Declares the entry point Hilt installs in the fragment component; casting that component to this
 * interface and calling inject fills the fragment's injected fields.
 */
package com.sylelor.team.logbook.checklists.details.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChecklistCommentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChecklistCommentsFragment_GeneratedInjector {
  void inject(ChecklistCommentsFragment unused);
}
