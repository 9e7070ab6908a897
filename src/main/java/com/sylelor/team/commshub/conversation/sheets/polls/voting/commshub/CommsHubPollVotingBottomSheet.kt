/*
 * Shows a poll's voting options for one conversation message and closes itself when the vote is
 * submitted or when the view model emits an event. newInstance stores the message in the arguments
 * under "EXTRA_MESSAGE", and viewModels() scopes the view model to this fragment. Tapping an
 * option's voter count opens a voters sheet for that option.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.commshub

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.sheets.polls.voters.PollOptionsVotersSheet
import com.sylelor.team.commshub.conversation.sheets.polls.voting.AbstractPollVotingBottomSheet
import com.sylelor.team.commshub.models.ConversationMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommsHubPollVotingBottomSheet : Hilt_CommsHubPollVotingBottomSheet<CommshubPollVotingViewModel>() {

    override fun createViewModel(): Lazy<CommshubPollVotingViewModel> = viewModels()

    override fun getVoteTextResId(): Int = R.string.poll_vote_button

    /**
     * Does nothing while viewModel.pollId is null. Otherwise the voters sheet is shown through
     * childFragmentManager, so it belongs to this sheet, and it is tagged with this class's name.
     */
    override fun handleVotersCountClick(pollOptionId: Long, pollOptionText: String) {
        viewModel.pollId?.let {
            PollOptionsVotersSheet
                .newInstance(
                    pollId = it,
                    pollOptionId = pollOptionId,
                    pollOptionText = pollOptionText,
                    employeeSideNameDisplayMode = viewModel.employeeSideNameDisplayMode,
                ).show(childFragmentManager, CommsHubPollVotingBottomSheet::class.java.name)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. The
        // Event payload is never read, so every emitted value closes the sheet.
        viewModel.events.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    /**
     * submitSelection runs before dismiss, so the vote reaches the listener before the sheet closes.
     */
    override fun submitVote() {
        submitSelection()
        dismiss()
    }

    companion object {

        /**
         * The message is passed as a Parcelable under the "EXTRA_MESSAGE" key.
         */
        fun newInstance(conversationMessage: ConversationMessage): CommsHubPollVotingBottomSheet {
            val fragment = CommsHubPollVotingBottomSheet()
            fragment.arguments = Bundle().apply {
                putParcelable("EXTRA_MESSAGE", conversationMessage)
            }
            return fragment
        }
    }
}
