/*
 * Entry point in the fragment component whose inject method fills
 * ConversationDocumentFilesFragment's members; the fragment's Hilt base class casts the component
 * to this interface to call it.
 */
package com.sylelor.team.commshub.info.files;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConversationDocumentFilesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConversationDocumentFilesFragment_GeneratedInjector {
  void inject(ConversationDocumentFilesFragment conversationDocumentFilesFragment);
}
