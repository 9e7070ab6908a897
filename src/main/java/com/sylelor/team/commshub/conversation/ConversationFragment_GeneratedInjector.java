/*
 * Lets the fragment component, cast to this interface, fill in the members of
 * ConversationFragment.
 */
package com.sylelor.team.commshub.conversation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the fragment component inject ConversationFragment.
 */
@OriginatingElement(
    topLevelClass = ConversationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConversationFragment_GeneratedInjector {
  /**
   * Called from the base fragment's inject when the fragment attaches, and only once per instance.
   */
  void inject(ConversationFragment conversationFragment);
}
