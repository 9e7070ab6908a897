/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_ConversationListFragment casts its component to so it can inject a
 * ConversationListFragment.
 */
package com.sylelor.team.commshub.conversations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConversationListFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ConversationListFragment_GeneratedInjector {
  void inject(ConversationListFragment unsafeCasted);
}
