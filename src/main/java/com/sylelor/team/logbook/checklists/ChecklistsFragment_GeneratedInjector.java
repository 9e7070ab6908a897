/*
 * Entry point in the fragment component; Hilt_ChecklistsFragment casts its component to this type
 * and calls injectChecklistsFragment to fill the fragment's members.
 */
package com.sylelor.team.logbook.checklists;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ChecklistsFragment.class
)
@GeneratedEntryPoint @InstallIn(FragmentComponent.class)
public interface ChecklistsFragment_GeneratedInjector {
  void injectChecklistsFragment(ChecklistsFragment checklistsFragment);
}
