/*
 * Shows the user's saved messages in a list and switches between a full-list adapter and a
 * search-results adapter, driven by a search query held in an activity-scoped view model.
 * SavedMessagesViewModel supplies both lists, four loading, error and empty flags, and one-off
 * error events. One shared observer turns those flags into progress, list, error and empty-state
 * visibility, and it judges emptiness by whichever adapter is attached. Taps open the conversation
 * or thread, long presses open an unsave options sheet, and both that sheet and the inline unsave
 * action go through one confirmation dialog. Media taps go to a preview controller, which uses a
 * permission launcher that must be registered when the fragment is constructed.
 */
package com.sylelor.team.commshub.savedMessages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.audio.AudioPlaybackState
import com.sylelor.team.commshub.audio.CommsHubAudioController
import com.sylelor.team.commshub.conversation.ConversationActivity
import com.sylelor.team.commshub.conversation.ConversationItemAnimator
import com.sylelor.team.commshub.conversation.media.MessageMediaDetailsActivity
import com.sylelor.team.commshub.conversation.thread.MessageThreadActivity
import com.sylelor.team.commshub.conversation.views.message.ConversationMessageView
import com.sylelor.team.commshub.info.group.members.info.MemberInfoActivity
import com.sylelor.team.commshub.main.CommsHubViewModel
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.commshub.preview.CommsHubMediaPreviewController
import com.sylelor.team.databinding.FragmentSavedMessagesBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientId
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.commshub.model.ConversationType
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.net.commshub.models.ReactionLookup
import com.sylelor.team.di.net.commshub.models.TrainingCourse
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.MediaUtils
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.observeChildFragments
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment is its own listener for the unsave options sheet, so an unsave chosen there comes
 * back to onUnsave below.
 */
@AndroidEntryPoint
class SavedMessagesFragment : Hilt_SavedMessagesFragment(), CommsHubUnSavedOptionsSheet.CommsHubMessageUnSavedSheetListener {

    /**
     * Assigned in onCreateView, so any code that runs earlier than that would throw on access.
     */
    private lateinit var binding: FragmentSavedMessagesBinding

    /**
     * Scoped to the host activity, so the search query observed below is shared with whatever else
     * in that activity writes it.
     */
    private val commsHubViewModel: CommsHubViewModel by activityViewModels()
    private val savedMessagesViewModel: SavedMessagesViewModel by viewModels()

    /**
     * Null until setupAdapters runs. The visibility rules compare it with the two defaults to
     * decide which empty state applies.
     */
    private var currentAdapter: RecyclerView.Adapter<*>? = null
    /**
     * These aliases point at the same objects as messagesAdapter and searchAdapter, and all
     * adapter comparisons use them.
     */
    private lateinit var defaultAdapter: RecyclerView.Adapter<*>
    private lateinit var defaultSearchAdapter: RecyclerView.Adapter<*>
    private lateinit var messagesAdapter: SavedMessageListAdapter
    private lateinit var searchAdapter: SavedMessageListAdapter

    private lateinit var mediaPreviewController: CommsHubMediaPreviewController
    private lateinit var audioController: CommsHubAudioController

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created. The preview controller calls launch, and the result is
     * routed to onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_messages, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both controllers are created before the adapters. The adapter callbacks read these
        // lateinit fields, and a callback fired before this point would throw.
        mediaPreviewController = CommsHubMediaPreviewController(requireActivity(), permissionLauncher::launch)
        audioController = CommsHubAudioController(requireActivity() as AppCompatActivity)

        setupRecyclerView()
        observeViewModel()

        //sheet listener
        observeChildFragments(this, ::setSheetListener)
    }

    private fun setupRecyclerView() {
        setupAdapters()

        //recyclerview
        binding.swipeRefreshLayout.setOnRefreshListener(::refreshMessages)
        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        // messagesAdapter is the same object as defaultAdapter, which setCurrentAdapter already
        // attached inside setupAdapters.
        recyclerView.adapter = messagesAdapter
        recyclerView.setHasFixedSize(true)
        //for animation
        recyclerView.itemAnimator = ConversationItemAnimator()
    }

    private fun setupAdapters() {
        // The two adapters are built with identical arguments but kept separate, so the full list
        // and the search results each hold their own submitted list across adapter swaps.
        searchAdapter = SavedMessageListAdapter(
            savedMessagesViewModel.getNameDisplayMode(),
            PhotosManager.getInstance(requireContext()),
            MessageAudioCallback(),
            SavedMessagesCallback(),
        )

        messagesAdapter = SavedMessageListAdapter(
            savedMessagesViewModel.getNameDisplayMode(),
            PhotosManager.getInstance(requireContext()),
            MessageAudioCallback(),
            SavedMessagesCallback(),
        )

        defaultAdapter = messagesAdapter
        defaultSearchAdapter = searchAdapter
        // currentAdapter is still null here, so this call attaches the full-list adapter to the
        // RecyclerView.
        setCurrentAdapter(defaultAdapter)

        binding.recyclerView.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
    }

    private fun observeViewModel() {
        savedMessagesViewModel.run {
            // The loading, error, empty-list and empty-search flags all feed one observer, which
            // recomputes the whole screen state.
            observeLoadingState(loading, error, emptyMessages, emptySearchResult)
            savedMessages.observe(viewLifecycleOwner, Observer { messages: List<SavedMessage> ->
                messagesAdapter.submitList(messages)
            })
            searchResults.observe(viewLifecycleOwner, Observer { messages: List<SavedMessage> ->
                searchAdapter.submitList(messages)
            })
            // An ApiErrorException shows the API's own error. Any other throwable, including null,
            // shows the generic try-again message.
            actions.observe(viewLifecycleOwner, EventObserver { errorThrowable: Throwable? ->
                when (errorThrowable) {
                    is ApiErrorException -> activity?.showApiError(errorThrowable.apiError)
                    else -> activity?.showErrorMessage(getString(R.string.error_general_you_can_try_again))
                }
            })
        }
        // The query always reaches the view model first, and only then is an adapter chosen. For
        // example, "ab" (length 2) or "   " (blank) selects the full list, "abc" selects the
        // search adapter, and null selects the full list. A swap made here does not by itself
        // re-run the empty-state observer; those layouts update on the next emission of one of the
        // four flags.
        commsHubViewModel.searchQueryLiveData.observe(viewLifecycleOwner, Observer { query: String? ->
            savedMessagesViewModel.setSearchQuery(query)
            query?.run {
                if (isNotBlank() && query.length > 2) {
                    if (currentAdapter != defaultSearchAdapter) setCurrentAdapter(defaultSearchAdapter)
                } else {
                    if (currentAdapter != defaultAdapter) setCurrentAdapter(defaultAdapter)
                }
            } ?: run {
                if (currentAdapter != defaultAdapter) setCurrentAdapter(defaultAdapter)
            }
        })
    }

    private fun refreshMessages() {
        savedMessagesViewModel.refresh()
    }

    private fun observeLoadingState(
        loading: LiveData<Boolean>, dataError: LiveData<Boolean>, empty: LiveData<Boolean>,
        emptySearchResult: LiveData<Boolean>,
    ) {
        // The emitted value is ignored. Each run reads all four current values, with null treated
        // as false, so whichever flag changed, the result is the same.
        val loadingObserver: Observer<Boolean> = Observer {
            val isLoading = loading.value ?: false
            val isDataError = dataError.value ?: false
            val isDataEmpty = empty.value ?: false
            val isSearchEmpty = emptySearchResult.value ?: false

            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            // For example: not loading, no error, the full list is empty, and the search adapter
            // is attached with results. The list stays VISIBLE, because only the attached
            // adapter's empty flag counts. INVISIBLE, not GONE, keeps the list's layout space.
            binding.recyclerView.visibility =
                if (isLoading || isDataError || (isDataEmpty && currentAdapter == defaultAdapter) || (isSearchEmpty && currentAdapter == defaultSearchAdapter)) View.INVISIBLE else View.VISIBLE
            binding.errorStateLayout.setShowDetails(isDataError)
            // The empty layouts never show during an error, and each one shows only while its own
            // adapter is attached.
            binding.emptyItemsLayout.setVisible(!isDataError && isDataEmpty && currentAdapter == defaultAdapter)
            binding.secondaryEmptyItemsLayout.setVisible(!isDataError && isSearchEmpty && currentAdapter == defaultSearchAdapter)

            // The refresh spinner is cleared only after loading ends, so it stays on during a
            // reload.
            if (!isLoading) binding.swipeRefreshLayout.isRefreshing = false
        }

        loading.observe(viewLifecycleOwner, loadingObserver)
        dataError.observe(viewLifecycleOwner, loadingObserver)
        empty.observe(viewLifecycleOwner, loadingObserver)
        emptySearchResult.observe(viewLifecycleOwner, loadingObserver)
    }

    private fun setSheetListener(childFragment: Fragment) {
        if (childFragment is CommsHubUnSavedOptionsSheet){
            childFragment.setListener(this)
        }
    }

    /**
     * sheet call backs
     */
    override fun onUnsave(savedMessage: SavedMessage) {
        // Nothing is removed unless the positive button in the confirmation dialog is pressed.
        showConfirmDialog {
            savedMessagesViewModel.unSaveMessage(savedMessage)
        }
    }

    /**
     * A GROUP conversation maps to its group. A THREAD maps to the group of its threaded message's
     * parent conversation. Every other type, and any missing group or threaded message, yields
     * Recipient.empty().
     */
    private fun toRecipient(savedMessage: SavedMessage): Recipient {
        return when (savedMessage.conversation.type) {
            ConversationType.GROUP -> {
                val group = savedMessage.conversation.group ?: return Recipient.empty()
                Recipient(RecipientId.ofGroup(group.id), group.name, group.id)
            }
            ConversationType.THREAD -> {
                val threadedMessage = savedMessage.conversation.threadedMessage ?: return Recipient.empty()
                if (threadedMessage.conversation?.group != null) {
                    Recipient(RecipientId.ofGroup(threadedMessage.conversation.group.id),
                        threadedMessage.conversation.group.name, threadedMessage.conversation.group.id)
                } else {
                    Recipient.empty()
                }
            }
            else -> Recipient.empty()
        }
    }

    private fun showUnSaveOptions(savedMessage: SavedMessage) {
        //hide the keyboard if it's open
        binding.root.hideKeyboard()
        // The class name is used as the fragment tag. Hiding the keyboard first keeps it from
        // covering the sheet.
        CommsHubUnSavedOptionsSheet.newInstance(savedMessage)
            .show(childFragmentManager, CommsHubUnSavedOptionsSheet::class.java.name)
    }

    private fun openMessage(savedMessage: SavedMessage) {
        val recipient = toRecipient(savedMessage)
        val startIntent: Intent =
            when {
                savedMessage.conversation.type == ConversationType.THREAD -> {
                    // A thread with no threaded message, or whose threaded message has no parent
                    // conversation, opens nothing and returns without starting an activity.
                    val threadedMessage = savedMessage.conversation.threadedMessage ?: return
                    val parentConversationId = threadedMessage.conversation?.id ?: return
                    // threadId is the saved message's own conversation id, while parentThreadId is
                    // the parent conversation's id. A group recipient is passed only by its id,
                    // and any other recipient is passed as the object.
                    MessageThreadActivity.createIntent(
                        requireContext(), threadId = savedMessage.conversation.id,
                        threadedMessage = ConversationMessage.fromCommsHubMessage(
                            parentConversationId,
                            threadedMessage
                        ),
                        threadSettings = ThreadSettings(savedMessage.conversationMessage.parentThreadId),
                        parentConversationRecipient = if (recipient.isGroup()) null else recipient,
                        parentConversationRecipientId = if (recipient.isGroup()) recipient.id else null,
                        message = savedMessage.conversationMessage,
                        parentThreadId = parentConversationId,
                    )
                }
                else ->
                    ConversationActivity.createIntent(
                        requireContext(), savedMessage.conversation.id,
                        recipient,
                        message = savedMessage.conversationMessage
                    )
            }
        startActivity(startIntent)
    }

    /**
     * Media and permissions
     */

    private fun onPermissionResult(granted: Boolean) {
        // Only a granted permission re-runs the preview controller's pending action. On denial,
        // nothing runs here.
        if (granted) mediaPreviewController.runPendingAction()
    }

    /**
     * Listener for the message views inside the adapters. It handles audio, selection, mentions
     * and playback observers, and every poll, reaction, course and long-click event is a no-op on
     * this screen.
     */
    private inner class MessageAudioCallback : ConversationMessageView.ConversationMessageViewListener {
        override fun onAudioPause(message: ConversationMessage, audioUri: Uri) = audioController.pause(audioUri)
        override fun onAudioPlayAt(message: ConversationMessage, audioUri: Uri, progress: Double) {
            // play returns false when playback cannot start, and that case shows the generic
            // error.
            if (!audioController.play(audioUri, progress)) {
                requireActivity().showErrorMessage(getString(R.string.error_general_you_can_try_again))
            }
        }

        override fun onMessageSelected(message: ConversationMessage) = savedMessagesViewModel.toggleMessageFlag(message.messageId)
        override fun onMessageLongClicked(conversationMessage: ConversationMessage) = Unit

        /**
         * Observers are tied to viewLifecycleOwner, so they drop when the view is destroyed even
         * if the view never asks for removal.
         */
        override fun onPlaybackObserverAdded(observer: Observer<AudioPlaybackState>) = audioController.playbackState.observe(viewLifecycleOwner, observer)
        override fun onPlaybackObserverRemoved(observer: Observer<AudioPlaybackState>) = audioController.playbackState.removeObserver(observer)

        override fun onUserMentionClicked(userId: Long) {
            // Skipped when the fragment is no longer attached to a context.
            context?.let { context -> startActivity(MemberInfoActivity.createIntent(context, userId)) }
        }

        override fun onTrainingCourseTapped(message: ConversationMessage, trainingCourse: TrainingCourse) = Unit
        override fun onEngagePollTapped(message: ConversationMessage) = Unit
        override fun onPollTapped(message: ConversationMessage) = Unit
        override fun onPollOptionsSelected(message: ConversationMessage, pollOptionsIds: List<Long>) = Unit
        override fun onReactionClicked(conversationMessage: ConversationMessage, reactionLookup: ReactionLookup) = Unit
        override fun onReactionLongPressed(conversationMessage: ConversationMessage, reactionLookupId: Int) = Unit
    }

    /**
     * callbacks
     */
    inner class SavedMessagesCallback : SavedMessageListAdapter.Listener {
        /**
         * Row actions from SavedMessageListAdapter. The inline unsave uses the same confirmation
         * as the sheet path.
         */
        override fun onClick(savedMessage: SavedMessage) {
            openMessage(savedMessage)
        }

        override fun onLongClick(savedMessage: SavedMessage) {
            showUnSaveOptions(savedMessage)
        }

        override fun onUnSave(savedMessage: SavedMessage) {
            showConfirmDialog {
                savedMessagesViewModel.unSaveMessage(savedMessage)
            }
        }

        /**
         * Only the view model is asked to download. The message and attachment are passed
         * unchanged.
         */
        override fun onDownload(savedMessage: SavedMessage, attachment: MediaAttachment) {
            savedMessagesViewModel.downloadAttachment(savedMessage.conversationMessage, attachment)
        }

        /**
         * Dispatch by media type. An IMAGE with isMore opens the media details screen titled with
         * the recipient's display name, and any other IMAGE opens the in-place preview. A DOCUMENT
         * opens through MediaUtils, a VIDEO with an href opens the video player, and all other
         * types do nothing.
         */
        override fun onThumbnail(view: View, savedMessage: SavedMessage, attachment: MediaAttachment, isMore: Boolean) {
            val message = savedMessage.conversationMessage
            if (attachment.type == CommsHubMediaType.IMAGE) {
                if (isMore) {
                    val title = toRecipient(savedMessage).displayNameFor(savedMessagesViewModel.getNameDisplayMode())
                    startActivity(
                        MessageMediaDetailsActivity.createIntent(
                            requireContext(),
                            message,
                            title,
                            savedMessagesViewModel.getNameDisplayMode()
                        )
                    )
                } else {
                    //preview images
                    val images = message.messageMedia?.filterByType(attachment.type) ?: emptyList()
                    // The start position is the tapped image's index among this message's images.
                    // For example, tapping the second of three images starts at 1.
                    mediaPreviewController.show(imagesHref = images.mapNotNull { it.href },
                        startPosition = images.indexOf(attachment),
                        sourceView = view as? ImageView)
                }
            } else if (attachment.type == CommsHubMediaType.DOCUMENT) {
                MediaUtils.openFile(requireContext(), attachment.href)
            } else if (attachment.type == CommsHubMediaType.VIDEO) {
                // A video attachment with no href is ignored.
                attachment.href?.run { mediaPreviewController.openVideo(this) }
            }
        }
    }

    /*
    rv adapter methods
     */
    private fun setCurrentAdapter(adapter: RecyclerView.Adapter<*>?) {
        // currentAdapter is always updated. The RecyclerView's adapter is reassigned only when the
        // new adapter differs from the previous one, which avoids reattaching the same adapter.
        val prevAdapter = currentAdapter
        currentAdapter = adapter
        if (prevAdapter == adapter) return
        binding.recyclerView.adapter = adapter
    }

    /*
    dialogs
     */
    private fun showConfirmDialog(onConfirm: () -> Unit) {
        // Cancel and the back button only dismiss the dialog. Only the positive "remove" button
        // runs onConfirm.
        requireContext().also { context ->
            val dialog = AlertDialog.Builder(context, R.style.ActionSheet)
                .setTitle(R.string.saved_messages_unsave)
                .setMessage(getString(R.string.saved_messages_confirm_unsave))
                .setCancelable(true)
                .setNegativeButton(getString(R.string.general_cancel)) { dialogInterface, _ -> dialogInterface.dismiss() }
                .setPositiveButton(getString(R.string.saved_messages_remove)) { _, _ -> onConfirm() }
                .show()
            // The shown dialog is handed to AutoDismissedDialog together with this fragment, and
            // the wrapper's dialog value is not used further.
            AutoDismissedDialog(this, dialog).dialog
        }
    }
}
