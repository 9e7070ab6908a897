/*
 * Shows a poll voting bottom sheet for one conversation message, backed by
 * EngagePollVotingViewModel. A vote is sent only after the user confirms a dialog, and taps on an
 * option's voter count do nothing.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.engage

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.utils.PollsUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EngagePollVotingBottomSheet : Hilt_EngagePollVotingBottomSheet<EngagePollVotingViewModel>() {
    companion object {
        fun newInstance(
            conversationMessage: ConversationMessage
        ): EngagePollVotingBottomSheet {
            val instance = EngagePollVotingBottomSheet()
            // Passing the message through the arguments bundle, not a field, lets the framework
            // restore it when the fragment is recreated.
            instance.arguments = bundleOf(
                "EXTRA_MESSAGE" to conversationMessage
            )
            return instance
        }
    }

    override fun getVoteTextResId(): Int = R.string.vote

    override fun createViewModel(): Lazy<EngagePollVotingViewModel> =
        viewModels<EngagePollVotingViewModel>()

    override fun handleVotersCountClick(pollOptionId: Long, pollOptionText: String) = Unit

    override fun submitVote(): Unit =
        PollsUtils.showConfirmDialog(viewLifecycleOwner, requireContext()) {
            submitSelection()
            dismiss()
        }
}
