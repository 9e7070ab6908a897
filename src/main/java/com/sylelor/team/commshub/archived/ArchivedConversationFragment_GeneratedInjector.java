/*
 * Lets the fragment component, cast to this interface, fill in the members of
 * ArchivedConversationFragment.
 */
package com.sylelor.team.commshub.archived;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the fragment component inject ArchivedConversationFragment.
 */
@OriginatingElement(
    topLevelClass = ArchivedConversationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArchivedConversationFragment_GeneratedInjector {
  /**
   * Called from Hilt_ArchivedConversationFragment.inject on attach, and only once per fragment
   * instance.
   */
  void inject(ArchivedConversationFragment archivedConversationFragment);
}
