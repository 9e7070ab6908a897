/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_CommsHubPollVotingBottomSheet.injectIfNeeded fills the sheet's injected fields once when it
 * first attaches.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.commshub;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommsHubPollVotingBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommsHubPollVotingBottomSheet_GeneratedInjector {
  void injectBottomSheet(
      CommsHubPollVotingBottomSheet commsHubPollVotingBottomSheet);

}
