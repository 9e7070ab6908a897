/*
 * Entry point installed in the fragment component; its method injects a
 * TaskAttachmentsViewerFragment, and the Hilt base fragment casts its component to this type when
 * it injects members.
 */
package com.sylelor.team.logbook.mytasks.attachments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TaskAttachmentsViewerFragment.class
)
public interface TaskAttachmentsViewerFragment_GeneratedInjector {
  void injectTaskAttachmentsViewerFragment(TaskAttachmentsViewerFragment taskAttachmentsViewerFragment);
}
