/*
 * Entry point installed in the fragment component. Hilt_PollOptionsVotersSheet casts its component
 * to this interface to inject PollOptionsVotersSheet.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PollOptionsVotersSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PollOptionsVotersSheet_GeneratedInjector {
  void injectPollOptionsVotersSheet(PollOptionsVotersSheet pollOptionsVotersSheet);
}
