/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_EngagePollVotingBottomSheet.injectIfNeeded fills the sheet's injected fields once when it
 * first attaches.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.engage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EngagePollVotingBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EngagePollVotingBottomSheet_GeneratedInjector {
  void injectBottomSheet(EngagePollVotingBottomSheet engagePollVotingBottomSheet);

}
