/*
 * Declares the fragment-level injection hook. Hilt_MessageThreadFragment casts its fragment
 * component to this interface and calls inject on a MessageThreadFragment.
 */
package com.sylelor.team.commshub.conversation.thread;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageThreadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessageThreadFragment_GeneratedInjector {
  void inject(MessageThreadFragment messageThreadFragment);
}
