/*
 * Declares the injection entry point that the fragment-level Hilt component provides, so
 * Hilt_ChecklistRepliesFragment can cast its component to this type and inject itself.
 */
package com.sylelor.team.logbook.checklists.details.comment.reply;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChecklistRepliesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChecklistRepliesFragment_GeneratedInjector {
  void inject(ChecklistRepliesFragment checklistRepliesFragment);
}
