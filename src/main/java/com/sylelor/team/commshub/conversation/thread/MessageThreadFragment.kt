/*
 * Hosts a ConversationAdapter over the paged messages of ConversationMessagesViewModel. It routes
 * user actions from the rows to ThreadConversationViewModel, bottom sheets, a confirm dialog or
 * the audio controller. Both view models are activity-scoped, so this fragment shares their state
 * with its host activity. The adapter, audio controller and observers are created in
 * onViewCreated, and the host can pass an editCallback that receives messages chosen for editing.
 */
package com.sylelor.team.commshub.conversation.thread

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.sylelor.team.R
import com.sylelor.team.commshub.audio.CommsHubAudioController
import com.sylelor.team.commshub.conversation.ConversationAdapter
import com.sylelor.team.commshub.conversation.ConversationMessagesViewModel
import com.sylelor.team.commshub.conversation.callbacks.ConversationMessageCallback
import com.sylelor.team.commshub.conversation.sheets.polls.voting.commshub.CommsHubPollVotingBottomSheet
import com.sylelor.team.commshub.conversation.sheets.polls.voting.engage.EngagePollVotingBottomSheet
import com.sylelor.team.commshub.conversation.sheets.reactions.CommsHubReactionLookupsBottomSheet
import com.sylelor.team.commshub.conversation.sheets.reactors.CommshubReactorsBottomSheet
import com.sylelor.team.commshub.audio.AudioPlaybackState
import com.sylelor.team.commshub.conversation.views.message.ConversationMessageView
import com.sylelor.team.commshub.info.group.members.info.MemberInfoActivity
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.commshub.utils.PollsUtils
import com.sylelor.team.databinding.FragmentMessageThreadBinding
import com.sylelor.team.di.net.commshub.models.ReactionLookup
import com.sylelor.team.di.net.commshub.models.TrainingCourse
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.uiutils.SmoothLayoutManager
import com.sylelor.team.utils.extensions.showErrorToast
import dagger.hilt.android.AndroidEntryPoint

/** The messages of a thread, shown under the input panel of MessageThreadActivity. */
@AndroidEntryPoint
class MessageThreadFragment : Hilt_MessageThreadFragment() {

    private lateinit var binding: FragmentMessageThreadBinding
    private val threadViewModel: ThreadConversationViewModel by activityViewModels()
    private val messagesViewModel: ConversationMessagesViewModel by activityViewModels()
    private lateinit var adapter: ConversationAdapter
    private lateinit var audioController: CommsHubAudioController
    /**
     * Set by the host. While it is null, message selection and MessageCallback long clicks do
     * nothing.
     */
    private var editCallback: ((ConversationMessage) -> Unit)? = null

    fun setEditCallback(callback: ((ConversationMessage) -> Unit)?) {
        editCallback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageThreadBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The list, controller and observers are rebuilt for each new view. Observing with
     * viewLifecycleOwner stops updates when the view is destroyed while the fragment itself
     * remains.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires an AppCompatActivity host; the cast throws otherwise.
        audioController = CommsHubAudioController(requireActivity() as AppCompatActivity)
        binding.messageList.layoutManager = SmoothLayoutManager(requireContext())
        adapter = ConversationAdapter(
            threadViewModel.nameDisplayMode,
            PhotosManager.getInstance(requireContext()),
            MessageCallback(),
            MessageViewListener()
        )
        binding.messageList.adapter = adapter
        // Each emitted paged list replaces the adapter's content, with an empty completion
        // callback.
        messagesViewModel.pagedList.observe(viewLifecycleOwner) { adapter.submitPaginatedList(it) {} }
        messagesViewModel.pagingControllerLiveData.observe(viewLifecycleOwner) { adapter.setPagingController(it) }
    }

    /**
     * Handles events raised by message row views: audio playback, mentions, reactions, training
     * courses, polls and selection.
     */
    private inner class MessageViewListener : ConversationMessageView.ConversationMessageViewListener {
        override fun onPlaybackObserverAdded(observer: Observer<AudioPlaybackState>) {
            // Bound to viewLifecycleOwner, so a row's playback observer is also dropped when the
            // view is destroyed, even without a remove call.
            audioController.playbackState.observe(viewLifecycleOwner, observer)
        }

        override fun onPlaybackObserverRemoved(observer: Observer<AudioPlaybackState>) {
            audioController.playbackState.removeObserver(observer)
        }

        override fun onUserMentionClicked(userId: Long) {
            // context is null once the fragment is detached, and the tap is then ignored.
            context?.let { startActivity(MemberInfoActivity.createIntent(it, userId)) }
        }

        override fun onReactionClicked(message: ConversationMessage, reactionLookup: ReactionLookup) {
            // The view model decides whether the reaction is added or removed.
            threadViewModel.deleteOrAddReaction(message, reactionLookup)
        }

        override fun onTrainingCourseTapped(message: ConversationMessage, trainingCourse: TrainingCourse) {
            // Only the course's registrationId is passed on, together with the message.
            threadViewModel.getTrainingCourseRedirectionURL(message, trainingCourse.registrationId)
        }

        override fun onMessageLongClicked(message: ConversationMessage) {
            // A long press opens the reaction picker over the view model's stored list. The picked
            // reaction goes through the same deleteOrAddReaction call as a chip tap.
            CommsHubReactionLookupsBottomSheet.newInstance(
                reactionsList = threadViewModel.getStoredList(),
                onReactionLookupClicked = { threadViewModel.deleteOrAddReaction(message, it) }
            ).show(childFragmentManager, CommsHubReactionLookupsBottomSheet::class.java.name)
        }

        override fun onMessageSelected(message: ConversationMessage) {
            // Selection goes to the host's edit callback, the same target as a long click reported
            // through MessageCallback.
            editCallback?.invoke(message)
        }

        override fun onPollOptionsSelected(message: ConversationMessage, pollOptions: List<Long>) {
            // The vote is sent only from the dialog's confirm callback.
            PollsUtils.showConfirmDialog(viewLifecycleOwner, requireContext()) {
                threadViewModel.voteOnPoll(message, pollOptions)
            }
        }

        override fun onEngagePollTapped(message: ConversationMessage) {
            // Engage polls and CommsHub polls open different voting sheets. Both are shown on
            // childFragmentManager, so they belong to this fragment.
            EngagePollVotingBottomSheet.newInstance(message)
                .show(childFragmentManager, EngagePollVotingBottomSheet::class.java.name)
        }

        override fun onPollTapped(message: ConversationMessage) {
            CommsHubPollVotingBottomSheet.newInstance(message)
                .show(childFragmentManager, CommsHubPollVotingBottomSheet::class.java.name)
        }

        override fun onAudioPlayAt(message: ConversationMessage, audioUri: Uri, progress: Double) {
            // play returns false when playback could not start, and the user then sees a general
            // error toast.
            if (audioController.play(audioUri, progress).not()) {
                requireActivity().showErrorToast(getString(R.string.error_general))
            }
        }

        override fun onAudioPause(message: ConversationMessage, audioUri: Uri) {
            audioController.pause(audioUri)
        }

        override fun onReactionLongPressed(message: ConversationMessage, reactionLookupId: Int) {
            // Opens the reactors sheet for the long-pressed reaction, identifying the message by
            // its id and its parent thread id.
            CommshubReactorsBottomSheet.newInstance(
                messageID = message.messageId,
                parentThreadId = message.parentThreadId,
                reactionLookupId = reactionLookupId
            ).show(childFragmentManager, CommshubReactorsBottomSheet::class.java.name)
        }
    }

    /**
     * Handles list-level events from ConversationAdapter. Both attachment events download the
     * attachment and ignore the view and isMore.
     */
    private inner class MessageCallback : ConversationMessageCallback {
        override fun onMessageAction(view: View, message: ConversationMessage, attachment: MediaAttachment, isMore: Boolean) {
            threadViewModel.downloadAttachment(message, attachment)
        }

        override fun onAttachmentClick(message: ConversationMessage, attachment: MediaAttachment) {
            threadViewModel.downloadAttachment(message, attachment)
        }

        override fun onMessageLongClick(message: ConversationMessage) {
            editCallback?.invoke(message)
        }

        override fun onLoadMore() {
        }

        override fun onMessageSeen(message: ConversationMessage) {
            // Each message reported as seen is passed to the view model.
            threadViewModel.markAsSeen(message)
        }
    }
}
