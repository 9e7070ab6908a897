/*
 * Entry point for the fragment component. Hilt_CheckListLinkViewerFragment casts its component to
 * this type and calls injectFragment to fill the fragment's fields.
 */
package com.sylelor.team.logbook.checklists.attachments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckListLinkViewerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckListLinkViewerFragment_GeneratedInjector {
  void injectFragment(CheckListLinkViewerFragment fragment);
}
