/*
 * Shows one conversation as a reversed, paged message list with a scroll-to-latest button, typing
 * indicator, banner and loading or error states, driven by two view models scoped to the host
 * activity. onViewCreated builds the media preview and audio controllers first, then the recycler
 * view, adapter and scroll button, and only then starts observing both view models, so every
 * emission finds the adapter and the snap-to-top observer ready. Taps and long presses on messages
 * arrive through two inner callback classes, and the option, failed-message and poll sheets call
 * back through the listener interfaces, which are wired as each sheet attaches. Most actions are
 * handed to ConversationViewModel, and the rest open sheets, activities or a custom tab. A
 * starting message ID from ConversationStarted is held until a list submission contains it, then
 * drives a single positioned scroll, while scrolling updates the button and marks the first
 * visible message as viewed.
 */
package com.sylelor.team.commshub.conversation

import android.content.Context
import com.sylelor.team.commshub.conversation.base.ObserverFunctionAdapter
import com.sylelor.team.commshub.conversation.base.PollUpdatedHandler
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.audio.CommsHubAudioController
import com.sylelor.team.commshub.conversation.callbacks.ConversationMessageCallback
import com.sylelor.team.commshub.conversation.decoration.LastSeenDecoration
import com.sylelor.team.commshub.conversation.media.MessageMediaDetailsActivity
import com.sylelor.team.commshub.conversation.sheets.CommsHubFailedMessageOptionsSheet
import com.sylelor.team.commshub.conversation.sheets.CommsHubTooltipSheet
import com.sylelor.team.commshub.conversation.sheets.options.CommsHubMessageOptionsSheet
import com.sylelor.team.commshub.conversation.sheets.polls.voting.AbstractPollVotingBottomSheet
import com.sylelor.team.commshub.conversation.sheets.polls.voting.commshub.CommsHubPollVotingBottomSheet
import com.sylelor.team.commshub.conversation.sheets.polls.voting.engage.EngagePollVotingBottomSheet
import com.sylelor.team.commshub.conversation.sheets.reactions.CommsHubReactionLookupsBottomSheet
import com.sylelor.team.commshub.conversation.sheets.reactors.CommshubReactorsBottomSheet
import com.sylelor.team.commshub.conversation.sheets.viewers.CommsHubMessageViewersSheet
import com.sylelor.team.commshub.conversation.thread.MessageThreadActivity
import com.sylelor.team.commshub.audio.AudioPlaybackState
import com.sylelor.team.commshub.conversation.views.message.ConversationMessageView
import com.sylelor.team.commshub.info.group.members.info.MemberInfoActivity
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.ConversationMessageStatus
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.commshub.preview.CommsHubMediaPreviewController
import com.sylelor.team.commshub.utils.PollsUtils
import com.sylelor.team.databinding.FragmentConversationBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.commshub.models.CommsHubMessageType
import com.sylelor.team.di.net.commshub.models.ReactionLookup
import com.sylelor.team.di.net.commshub.models.TrainingCourse
import com.sylelor.team.di.net.commshub.models.UserType
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.uiutils.SmoothLayoutManager
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.dpToPx
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showErrorToast
import com.sylelor.team.utils.extensions.showToast
import com.sylelor.team.utils.extensions.toCustomTabColorScheme
import com.sylelor.team.utils.extensions.observeChildFragments
import com.sylelor.team.utils.MediaUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements the three sheet listener interfaces so the sheets shown on childFragmentManager can
 * report back here; the listener is set in onChildFragmentAttached when each sheet attaches, not
 * passed to the sheet's factory.
 */
@AndroidEntryPoint
class ConversationFragment : Hilt_ConversationFragment(),
    CommsHubMessageOptionsSheet.CommsHubMessageOptionsSheetListener,
    CommsHubFailedMessageOptionsSheet.CommsHubFailedMessageOptionsSheetListener,
    AbstractPollVotingBottomSheet.PollVotingSheetListener {

    /**
     * Assigned in onCreateView; every lambda field below that touches binding must only run after
     * that.
     */
    private lateinit var binding: FragmentConversationBinding
    /**
     * Both view models are scoped to the host activity through activityViewModels, so they outlive
     * this fragment's view and are shared with anything else in that activity using the same
     * types.
     */
    private val conversationViewModel: ConversationViewModel by activityViewModels()
    private val messagesViewModel: ConversationMessagesViewModel by activityViewModels()
    /**
     * Assigned in initAdapter; updateLastSeen, the scroll request validator and
     * markVisibleMessageRead all read it, so they must not run before that.
     */
    private lateinit var conversationAdapter: ConversationAdapter
    /**
     * Created with the fragment but only attached to the list in initRecyclerView; it reads the
     * layoutManager getter, which needs binding.
     */
    private val scrollListener = ConversationScrollListener()
    /**
     * Created in initRecyclerView and registered on the adapter in initAdapter, which is why
     * initRecyclerView has to run first.
     */
    private lateinit var snapToTopDataObserver: SnapToTopDataObserver
    /**
     * Its permission requests go out through permissionLauncher, and a granted result calls back
     * into runPendingAction on this same controller.
     */
    private lateinit var mediaPreviewController: CommsHubMediaPreviewController
    private lateinit var audioController: CommsHubAudioController
    /**
     * At most one of these is attached to the list at a time; updateLastSeen removes the old one
     * before adding its replacement.
     */
    private var lastSeenDecoration: LastSeenDecoration? = null
    /**
     * Set on ConversationStarted and cleared by scrollAfterSubmit only once the message is found
     * in the adapter, so it survives submissions that don't contain it yet.
     */
    private var pendingScrollMessageId: Long? = null
    /**
     * Used only by onForward; while null, onForward does nothing beyond tracking the event.
     */
    private var editCallback: ((ConversationMessage) -> Unit)? = null
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created; a denied permission simply drops the pending action.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) mediaPreviewController.runPendingAction()
    }

    /**
     * Message options are offered only when all three hold: status is NORMAL, the message is not
     * resolving, and its record allows actions.
     */
    private val isActionsAvailable: ConversationMessage.() -> Boolean = {
        status == ConversationMessageStatus.NORMAL && !resolving && messageRecord.areActionsAllowed
    }

    /**
     * onConfirm runs only from the positive button; cancel and outside taps just close the dialog.
     */
    private fun showDeleteConfirmation(onConfirm: () -> Unit) {
        AlertDialog.Builder(requireContext(), R.style.SOTAlertDialogTheme).apply {
            setTitle(R.string.comms_hub_delete_message_title)
            setMessage(getString(R.string.comms_hub_delete_message_text))
            setCancelable(true)
            setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            setPositiveButton(getString(R.string.comms_hub_button_delete)) { _, _ -> onConfirm() }
        }.show().also { alertDialog ->
            AutoDismissedDialog(this, alertDialog).dialog
        }
    }

    /**
     * Inside this receiver lambda, this is the message, not the fragment, so the sheet is built
     * for the long-pressed message.
     */
    private val showFailedMessageOptions: ConversationMessage.() -> Unit = {
        binding.root.hideKeyboard()
        CommsHubFailedMessageOptionsSheet.newInstance(this)
            .show(childFragmentManager, CommsHubFailedMessageOptionsSheet::class.java.name)
    }

    /**
     * Announcements and threads where the user is inactive or that are archived get no options
     * sheet; missing thread settings count as neither, so the sheet is still shown. Viewers are
     * requested first only for a known recipient and a NORMAL message, and the sheet receives at
     * most the first five stored reactions.
     */
    private val showMessageOptions: ConversationMessage.() -> Unit = {
        val shouldSkipShowingOptionsSheet =
            messageRecord.type == CommsHubMessageType.ANNOUNCEMENT
                    || conversationViewModel.threadSettingsLive.value?.inActiveOnThread == true
                    || conversationViewModel.threadSettingsLive.value?.archived == true

        if (shouldSkipShowingOptionsSheet.not()) {
            if (messageRecipient.isKnownUser() && messageRecord.type == CommsHubMessageType.NORMAL) {
                conversationViewModel.loadMessageViewers(this)
            }
            binding.root.hideKeyboard()
            CommsHubMessageOptionsSheet.newInstance(
                conversationMessage = this,
                showReply = isThreadableMessage(this),
                editable = conversationViewModel.canSendMessage(),
                reactionsList = conversationViewModel.getStoredList()
                    .take(5)
            ).show(childFragmentManager, CommsHubMessageOptionsSheet::class.java.name)
        }
    }

    /**
     * Shown from MessageCallback.onLoadMore.
     */
    private val showTooltip: () -> Unit = {
        binding.root.hideKeyboard()
        val title = getString(R.string.comms_hub_message_tooltip_title)
        val message = getString(R.string.comms_hub_message_tooltip)
        CommsHubTooltipSheet.newInstance(title, message).show(
            childFragmentManager,
            CommsHubTooltipSheet::class.java.name
        )
    }

    private val showInfoMessage: () -> Unit = {
        activity?.showToast(getString(R.string.comms_hub_delete_message_info))
    }

    /**
     * Replaces rather than adds the decoration, so repeated calls never stack dividers; passing
     * two nulls, as the send observer does, leaves a decoration with no last-seen message.
     */
    private val updateLastSeen: (Long?, Int?) -> Unit = { messageId, unreadMessagesCount ->
        lastSeenDecoration?.let {
            binding.messageList.removeItemDecoration(it)
        }
        lastSeenDecoration = LastSeenDecoration(
            conversationAdapter = conversationAdapter,
            lastSeenMessageId = messageId,
            unreadMessagesCount = unreadMessagesCount
        )
        binding.messageList.addItemDecoration(lastSeenDecoration!!)
    }

    /**
     * Runs on every paged list emission and starts downloads only for audio attachments that can
     * be downloaded. The ID is put in messageCache before the download call, so an attachment with
     * ID 7 is fetched on its first emission and skipped on every later one that still contains it.
     */
    private val processAttachments: (List<ConversationAdapter.DataItem>) -> Unit = { items ->
        with(conversationViewModel) {
            items.forEach { item ->
                item.conversationMessage?.messageMedia?.attachments?.forEach { attachment ->
                    if (attachment.canDownload && attachment.isAudio && messageCache.containsKey(attachment.id).not()) {
                        messageCache[attachment.id] = true
                        conversationViewModel.downloadAttachment(
                            item.conversationMessage,
                            attachment
                        )
                    }
                }
            }
        }
    }

    /**
     * Public hook for whatever owns this fragment; passing null turns onForward into tracking
     * only.
     */
    fun setEditCallback(callback: ((ConversationMessage) -> Unit)?) {
        editCallback = callback
    }

    /**
     * The options sheet, the reaction chips and the reaction lookup sheet all go through the same
     * deleteOrAddReaction call.
     */
    override fun onReactionSelected(message: ConversationMessage, reactionLookup: ReactionLookup) {
        conversationViewModel.deleteOrAddReaction(message, reactionLookup)
    }

    /**
     * Deletion waits for the confirmation dialog's positive button.
     */
    override fun onDelete(message: ConversationMessage) {
        showDeleteConfirmation { conversationViewModel.deleteMessage(message) }
    }

    /**
     * Opens the full stored reaction list, unlike the options sheet, which gets only the first
     * five.
     */
    override fun onDone(message: ConversationMessage) {
        CommsHubReactionLookupsBottomSheet.newInstance(
            reactionsList = conversationViewModel.getStoredList(),
            onReactionLookupClicked = { conversationViewModel.deleteOrAddReaction(message, it) }
        ).show(childFragmentManager, CommsHubReactionLookupsBottomSheet::class.java.name)
    }

    override fun onUnsave(message: ConversationMessage) {
        conversationViewModel.unSaveMessage(message)
    }

    /**
     * Tracks the edit button event and hands the message to editCallback.
     */
    override fun onForward(message: ConversationMessage) {
        BrasaRioManager.manager.trackEvent(BrasaRioXEvent.EDIT_MESSAGE_BUTTON)
        editCallback?.invoke(message)
    }

    /**
     * Called from the failed-message sheet; the failed message is removed through
     * deleteFailedMessage.
     */
    override fun onHideClicked(message: ConversationMessage) {
        conversationViewModel.deleteFailedMessage(message)
    }

    /**
     * openThread silently does nothing while thread settings or the recipient have not loaded yet.
     */
    override fun onReply(message: ConversationMessage) {
        BrasaRioManager.manager.trackEvent(BrasaRioXEvent.REPLY_IN_THREAD)
        openThread(message)
    }

    override fun onSave(message: ConversationMessage) {
        BrasaRioManager.manager.trackEvent(BrasaRioXEvent.SAVE_MESSAGE)
        conversationViewModel.saveMessage(message)
    }

    override fun onViewed(message: ConversationMessage) {
        BrasaRioManager.manager.trackEvent(BrasaRioXEvent.SEE_WHO_VIEWED_MESSAGE)
        CommsHubMessageViewersSheet.newInstance(message, conversationViewModel.nameDisplayMode)
            .show(childFragmentManager, CommsHubMessageViewersSheet::class.java.name)
    }

    override fun onResendClicked(message: ConversationMessage) {
        resendMessage(message)
    }

    /**
     * A null message from the voting sheet is ignored.
     */
    override fun onVoteSubmitted(message: ConversationMessage?, selectedOptionsIds: List<Long>) {
        message ?: return
        conversationViewModel.voteOnPoll(message, selectedOptionsIds)
    }

    /**
     * Hooked up in onAttach, before any sheet can be shown, so each sheet type matched in
     * onChildFragmentAttached gets this fragment as its listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        observeChildFragments { fragment -> onChildFragmentAttached(fragment) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mediaPreviewController = CommsHubMediaPreviewController(requireActivity()) { permission ->
            permissionLauncher.launch(permission)
        }
        // The cast throws if the host activity is not an AppCompatActivity.
        audioController = CommsHubAudioController(requireActivity() as AppCompatActivity)
        // Order matters: initAdapter registers the observer that initRecyclerView creates, and the
        // view model observers, registered last, submit into the adapter.
        initRecyclerView()
        initAdapter()
        initScrollToView()
        initMessagesViewModel(messagesViewModel)
        initConversationViewModel(conversationViewModel)

        // The four flags are combined into one view state; the loading and empty flags come from
        // the messages view model, and the pending flag comes from the conversation view model.
        observeLoadingState(
            messagesViewModel.loading,
            conversationViewModel.pendingFlagLive,
            messagesViewModel.initialLoadingErrorLive,
            messagesViewModel.isEmpty
        )
    }

    /**
     * Casts on every access and is valid only after initRecyclerView has set a
     * SmoothLayoutManager.
     */
    private val layoutManager: SmoothLayoutManager
        get() = binding.messageList.layoutManager as SmoothLayoutManager

    private fun initConversationViewModel(conversationViewModel: ConversationViewModel) {
        // A started conversation sets the last-seen divider, remembers its starting message for
        // the next submission's scroll and starts the typing observer for its thread; any other
        // state clears the typists.
        conversationViewModel.conversationStateLive.observe(viewLifecycleOwner) {
            when (it) {
                is ConversationStarted -> {
                    updateLastSeen(it.startingMessageId, it.unreadCount)
                    pendingScrollMessageId = it.startingMessageId
                    conversationViewModel.initTypingObserver(it.threadId)
                }
                else -> conversationViewModel.clearTypists()
            }
            // Info events show the delete info toast only when the event carries a non-null value.
            conversationViewModel.messageInfoEventLive.observe(
                viewLifecycleOwner,
                EventObserver {
                    if (it != null) {
                        showInfoMessage()
                    }
                }
            )
        }

        // The empty-conversation banner is rebound whenever the recipient changes.
        conversationViewModel.recipientLive.observe(viewLifecycleOwner) {
            binding.banner.bind(it, conversationViewModel.nameDisplayMode)
        }

        // The list and the scroll-to button are both lifted by the bottom inset value. The button
        // sits another 32dp above it so it clears the input area.
        conversationViewModel.bottomInset.observe(viewLifecycleOwner) { size ->
            with(binding.messageList) {
                (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = size.toInt()
                // The margin is changed on the existing layout params object, so requestLayout is
                // needed for the new value to take effect.
                requestLayout()
            }
            with(binding.scrollToView) {
                (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    (size + 32f.dpToPx(requireContext())).toInt()
                requestLayout()
            }
        }

        // After a send, the last-seen divider is reset and the list moves to the latest message,
        // reloading first if newer pages are still unloaded.
        conversationViewModel.sendEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                updateLastSeen.invoke(null, null)
                scrollToLatest()
            }
        )

        // Two API error codes get their own messages, any other ApiErrorException is shown through
        // showApiError, every other error gets the general error toast, and null events are
        // ignored.
        conversationViewModel.errorEvent.observe(
            this,
            EventObserver {
                it ?: return@EventObserver
                when {
                    it is ApiErrorException &&
                            it.apiError?.code == ApiError.Code.UNAUTHORIZED_DUE_TO_SERVICE_SETTINGS -> {
                        activity?.run {
                            showErrorToast(
                                getString(R.string.comms_hub_create_group_service_settings_error)
                            )
                        }
                    }
                    it is ApiErrorException &&
                            it.apiError?.code == ApiError.Code.UNAUTHORIZED_BLOCKED -> {
                        activity?.run {
                            showErrorToast(
                                getString(R.string.comms_hub_sending_message_to_user_blocked_error)
                            )
                        }
                    }
                    it is ApiErrorException -> activity?.let { activity ->
                        activity.showApiError(it.apiError)
                    }
                    else -> {
                        activity?.run {
                            showErrorToast(getString(R.string.error_general))
                        }
                    }
                }
            }
        )

        // Only DUPLICATE_REGISTRATION_STATUS_EXCEPTION produces a toast here; every other code is
        // ignored.
        conversationViewModel.getConversationUsersErrorLive().observe(
            viewLifecycleOwner,
            EventObserver {
                if (it?.code == ApiError.Code.DUPLICATE_REGISTRATION_STATUS_EXCEPTION) {
                    activity?.run {
                        showErrorToast(
                            getString(R.string.comms_hub_user_not_in_thread_error)
                        )
                    }
                }
            }
        )

        conversationViewModel.getUnreadMessagesCount().observe(viewLifecycleOwner) {
            binding.scrollToView.setUnreadCount(it)
        }

        // The flag is set by ConversationScrollListener while the user scrolls.
        conversationViewModel.getVisibilityFlagLive().observe(viewLifecycleOwner) {
            if (it) {
                binding.scrollToView.show()
            } else {
                binding.scrollToView.hide()
            }
        }

        // Pushed poll vote updates refresh the poll of the message they name
        conversationViewModel.getPollUpdatedLive()
            .observe(viewLifecycleOwner, ObserverFunctionAdapter(PollUpdatedHandler(conversationViewModel)))

        // The typing view is hidden when the typists collection is empty and rebinds with a list
        // copy on each change.
        conversationViewModel.typists.observe(viewLifecycleOwner) { typists ->
            binding.typingView.visibility = if (typists.isNotEmpty()) View.VISIBLE else View.GONE
            binding.typingView.setTypists(typists.toList(), conversationViewModel.nameDisplayMode)
        }

        // Non-null links from the view model are opened in a custom tab through openLink.
        conversationViewModel.openLinkEventLive.observe(
            viewLifecycleOwner,
            EventObserver {
                it?.let(::openLink)
            }
        )
    }

    /**
     * MessageCallback handles attachments, long presses and thread opening, while
     * MessageAudioCallback handles audio, polls, mentions and reactions coming from message views.
     */
    private fun initAdapter() {
        val nameDisplayMode = conversationViewModel.nameDisplayMode
        val photosManager = PhotosManager.getInstance(requireContext())
        conversationAdapter = ConversationAdapter(
            nameDisplayMode,
            photosManager,
            MessageCallback(),
            MessageAudioCallback()
        )
        binding.messageList.adapter = conversationAdapter
        // Adapter data changes are reported to the snap-to-top observer, which is also what
        // scrollAfterSubmit uses to position the list.
        conversationAdapter.registerAdapterDataObserver(snapToTopDataObserver)
    }

    private fun initMessagesViewModel(messagesViewModel: ConversationMessagesViewModel) {
        messagesViewModel.pagedList
            .observe(viewLifecycleOwner) {
                // Read before submitting, because itemCount changes once the list is applied; it
                // is true on the first load and again after reloadMessages clears the adapter.
                val initialSubmission = conversationAdapter.itemCount == 0
                // The scroll runs in the submit callback so it positions against the list that was
                // just applied.
                conversationAdapter.submitPaginatedList(it) {
                    scrollAfterSubmit(initialSubmission)
                }
                processAttachments(it.dataList)
            }
        messagesViewModel.pagingControllerLiveData
            .observe(viewLifecycleOwner) {
                // Lets the adapter request further pages through the current paging controller.
                conversationAdapter.setPagingController(it)
            }
    }

    private fun initRecyclerView() {
        with(binding.messageList) {
            // With reverseLayout, position 0 is drawn at the bottom, and it is the position
            // scrollToLatest and the snap observer target.
            layoutManager = SmoothLayoutManager(requireContext())
                .apply { reverseLayout = true }
            // setHasFixedSize tells the list that content changes do not change its own size,
            // which holds here because the list is sized by its layout and bottom margin.
            setHasFixedSize(true)
            itemAnimator = ConversationItemAnimator()
            addOnScrollListener(scrollListener)
        }
        snapToTopDataObserver = ConversationSnapToTopDataObserver(
            binding.messageList,
            ConversationScrollRequestValidator()
        )
    }

    private fun initScrollToView() {
        binding.scrollToView.setOnClickListener { scrollToLatest() }
    }

    /**
     * When newer pages are still unloaded and the list isn't known to be empty, the whole thread
     * is reloaded instead of scrolling; a null isEmpty counts as not empty.
     */
    private fun scrollToLatest() {
        if (messagesViewModel.canLoadNext && messagesViewModel.isEmpty.value != true) {
            reloadMessages()
        } else {
            scrollToTop()
        }
    }

    /**
     * Each of the four flags triggers one recompute from all current values, so emission order
     * doesn't matter and a null value counts as false. With loading false, empty true and no
     * errors, the banner shows and the list is invisible, unless the recipient is inactive or the
     * user is inactive on the thread. The recipient and thread settings are only read here, so
     * changes to them alone don't update the views until a flag emits.
     */
    private fun observeLoadingState(
        isLoadingLiveData: LiveData<Boolean>,
        isErrorToShowLiveData: LiveData<Boolean>,
        isLoadingErrorLiveData: LiveData<Boolean>,
        isEmptyLiveData: LiveData<Boolean>,
    ) {
        val updateWithLiveDatas: () -> Unit = {
            val isLoading = isLoadingLiveData.value ?: false
            val isError = isErrorToShowLiveData.value ?: false
            val isLoadingError = isLoadingErrorLiveData.value ?: false
            val isEmpty = isEmptyLiveData.value ?: false

            val recipient = conversationViewModel.recipientLive.value
            val isBlockedTeamMember = recipient?.user?.isInactive ?: false
            val isInaccessibleGroupMember = conversationViewModel.threadSettingsLive.value?.inActiveOnThread ?: false

            with(binding) {
                banner.isVisible =
                    isEmpty &&
                            isLoading.not() &&
                            isBlockedTeamMember.not() &&
                            isInaccessibleGroupMember.not() &&
                            isError.not() &&
                            isLoadingError.not()
                progressBar.isVisible = isLoading
                errorState.root.isVisible = isLoading.not() && (isError || isLoadingError)
                // isInvisible keeps the list's layout space while hidden, unlike the GONE used for
                // the typing view.
                messageList.isInvisible =
                    isError || isLoadingError || isEmpty
            }
        }

        isLoadingLiveData.observe(viewLifecycleOwner) { updateWithLiveDatas() }
        isErrorToShowLiveData.observe(viewLifecycleOwner) { updateWithLiveDatas() }
        isEmptyLiveData.observe(viewLifecycleOwner) { updateWithLiveDatas() }
        isLoadingErrorLiveData.observe(viewLifecycleOwner) { updateWithLiveDatas() }
    }

    /**
     * Only these three sheet types get a listener; the tooltip, reaction, reactors and viewers
     * sheets are not matched here.
     */
    private fun onChildFragmentAttached(fragment: Fragment) {
        when (fragment) {
            is CommsHubMessageOptionsSheet -> fragment.setListener(this)
            is CommsHubFailedMessageOptionsSheet -> fragment.listener = this
            is AbstractPollVotingBottomSheet<*> -> fragment.setPollVotingSheetListener(this)
        }
    }

    /**
     * With a pending ID that is in the adapter, the list scrolls once and the ID is cleared. With
     * a pending ID that is not yet in the adapter, the let block yields Unit, so the run branch is
     * skipped and the ID waits for a later submission. With no pending ID, only an initial
     * submission snaps to position 0.
     */
    private fun scrollAfterSubmit(initialSubmission: Boolean) {
        pendingScrollMessageId?.let { messageId ->
            val targetPosition = conversationAdapter.indexOfMessage(messageId)
            if (targetPosition != RecyclerView.NO_POSITION) {
                // The request moves one position past the target when that item exists, and the
                // smaller 70dp allowance is then used instead of 120dp.
                val targetExists = conversationAdapter.getItemOrNull(targetPosition + 1) != null
                val requestPosition = if (targetExists) targetPosition + 1 else targetPosition
                snapToTopDataObserver
                    .scrollToPosition(requestPosition)
                    .setCallback { layoutManager, position ->
                        val recyclerViewHeight = binding.messageList.height
                        // The offset is the list height minus the allowance; for example, a 1000px
                        // tall list with 70dp at 140px gives an offset of 860.
                        layoutManager.scrollToPositionWithOffset(
                            position,
                            recyclerViewHeight - (if (targetExists) 70f else 120f).dpToPx(requireContext()).toInt()
                        )
                    }
                    .andThen { scrollListener.onScrolled(binding.messageList, 0, 0) }
                    .finish()
                pendingScrollMessageId = null
                return@let
            }
        } ?: run {
            if (initialSubmission) {
                snapToTopDataObserver.snapToPosition(0)
            }
        }
    }

    /**
     * Thread settings and recipient must both be loaded, otherwise nothing opens; a group passes
     * only its ID, while a direct conversation passes the recipient object.
     */
    private fun openThread(message: ConversationMessage) {
        val threadSettings = conversationViewModel.threadSettingsLive.value ?: return
        val recipient = conversationViewModel.recipientLive.value ?: return
        val createdByType = conversationViewModel.createdByTypeLive.value

        val isGroup = recipient.isGroup()
        startActivity(
            MessageThreadActivity.createIntent(
                requireContext(),
                message.parentThreadId,
                message.messageRecord.thread?.thread?.id,
                message,
                threadSettings = threadSettings,
                parentConversationRecipient = if (!isGroup) recipient else null,
                parentConversationRecipientId = if (isGroup) recipient.id else null,
                createdByType = createdByType
            )
        )
    }

    /**
     * Opens the link in a custom tab using the white base color as its default color scheme.
     */
    private fun openLink(link: String) {
        val customTabIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(toCustomTabColorScheme(resources, R.color.commshub_color_base_white))
            .build()
        customTabIntent.launchUrl(requireContext(), Uri.parse(link))
    }

    /**
     * Does nothing unless the conversation has started; clearing the adapter first makes the next
     * submission count as initial, so it snaps to position 0.
     */
    private fun reloadMessages() {
        val conversationStarted = when (val state = conversationViewModel.conversationState) {
            is ConversationStarted -> state
            else -> return
        }
        conversationAdapter.clearItems()
        messagesViewModel.loadThread(conversationStarted.threadId, false, null)
    }

    private fun resendMessage(message: ConversationMessage) {
        conversationViewModel.resendMessageInConversation(message)
    }

    /**
     * For example, a first visible position of 12 scrolls smoothly, while 150 jumps at once; an
     * empty list reports -1, which also takes the smooth branch.
     */
    private fun scrollToTop() {
        val visiblePosition = layoutManager.findFirstVisibleItemPosition()
        // Smooth scrolling only when the latest message is close by
        if (visiblePosition < 20) {
            binding.messageList.smoothScrollToPosition(0)
        } else {
            binding.messageList.scrollToPosition(0)
        }
    }

    /**
     * Reports only the lowest adapter position on screen; -1 and rows without a message, such as
     * non-message data items, are skipped.
     */
    private fun markVisibleMessageRead() {
        if (conversationAdapter.itemCount == 0) return

        val visiblePosition = layoutManager.findFirstVisibleItemPosition()
        if (visiblePosition >= 0) {
            val visibleMessage =
                conversationAdapter.getItemOrNull(visiblePosition)?.conversationMessage
            if (visibleMessage != null) {
                conversationViewModel.onMessageViewed(visibleMessage)
            }
        }
    }

    /**
     * Checks run in order: profane messages without a thread, unthreaded messages and non-NORMAL
     * statuses are excluded first. A NORMAL-type message then qualifies, while any other type
     * needs an existing thread with messages, so a poll whose thread has 3 messages is threadable
     * and one with 0 or no thread is not.
     */
    private fun isThreadableMessage(message: ConversationMessage) = when {
        message.messageRecord.isProfane && message.messageRecord.thread?.thread == null -> false
        message.messageRecord.isThreaded.not() -> false
        message.status != ConversationMessageStatus.NORMAL -> false
        message.messageRecord.type == CommsHubMessageType.NORMAL -> true
        (message.messageRecord.thread?.thread?.messagesCount ?: 0) > 0 -> true
        else -> false
    }

    /**
     * Only failed NORMAL and POLL messages offer retry options; other failed types fall through to
     * the regular checks.
     */
    private fun isFailedRetryable(message: ConversationMessage) =
        message.status.isFailed && (message.messageRecord.type == CommsHubMessageType.NORMAL || message.messageRecord.type == CommsHubMessageType.POLL)

    /**
     * True only for polls from SYLELOR_ENGAGE users where some option has selfUserHasVoted; a
     * missing poll or missing options give false.
     */
    fun hasVotedOnEngagePoll(message: ConversationMessage): Boolean =
        message.messageRecord.fromUserType == UserType.SYLELOR_ENGAGE && message.messageRecord.poll?.options?.firstOrNull { option ->
            option.selfUserHasVoted
        } != null

    /**
     * Receives events raised by message views; playback observers are added and removed per view,
     * so audio state follows whichever views are currently bound.
     */
    inner class MessageAudioCallback : ConversationMessageView.ConversationMessageViewListener {
        override fun onPlaybackObserverAdded(observer: Observer<AudioPlaybackState>) {
            // Tied to viewLifecycleOwner, so observers also stop when the fragment's view is
            // destroyed even if a view never removes them.
            audioController.playbackState.observe(viewLifecycleOwner, observer)
        }

        override fun onPlaybackObserverRemoved(observer: Observer<AudioPlaybackState>) {
            audioController.playbackState.removeObserver(observer)
        }

        override fun onUserMentionClicked(userId: Long) {
            // Skipped when the fragment is no longer attached to a context.
            context?.let {
                startActivity(MemberInfoActivity.createIntent(it, userId))
            }
        }

        override fun onReactionClicked(message: ConversationMessage, reactionLookup: ReactionLookup) {
            conversationViewModel.deleteOrAddReaction(message, reactionLookup)
        }

        override fun onTrainingCourseTapped(
            message: ConversationMessage,
            trainingCourse: TrainingCourse
        ) {
            conversationViewModel.getTrainingCourseRedirectionURL(
                message,
                trainingCourse.registrationId
            )
        }

        /**
         * A long press on a message view offers the full reaction list, separate from
         * MessageCallback.onMessageLongClick, which opens the options sheets.
         */
        override fun onMessageLongClicked(message: ConversationMessage) {
            CommsHubReactionLookupsBottomSheet.newInstance(
                reactionsList = conversationViewModel.getStoredList(),
                onReactionLookupClicked = { conversationViewModel.deleteOrAddReaction(message, it) }
            ).show(childFragmentManager, CommsHubReactionLookupsBottomSheet::class.java.name)
        }

        override fun onMessageSelected(message: ConversationMessage) {
            conversationViewModel.setSelectedMessage(message)
        }

        override fun onPollOptionsSelected(message: ConversationMessage, pollOptions: List<Long>) {
            // Votes on an engage poll the user already voted on are dropped; every other vote
            // waits for the confirmation dialog.
            if (hasVotedOnEngagePoll(message)) return
            PollsUtils.showConfirmDialog(viewLifecycleOwner, requireContext()) {
                conversationViewModel.voteOnPoll(message, pollOptions)
            }
        }

        override fun onEngagePollTapped(message: ConversationMessage) {
            EngagePollVotingBottomSheet.newInstance(message).show(
                childFragmentManager,
                EngagePollVotingBottomSheet::class.java.name
            )
        }

        override fun onPollTapped(message: ConversationMessage) {
            CommsHubPollVotingBottomSheet.newInstance(message).show(
                childFragmentManager,
                CommsHubPollVotingBottomSheet::class.java.name
            )
        }

        override fun onAudioPlayAt(
            message: ConversationMessage,
            audioUri: Uri,
            progress: Double
        ) {
            // A false return from play means playback did not start, and the general error toast
            // is shown.
            if (audioController.play(audioUri, progress).not()) {
                requireActivity().showErrorToast(getString(R.string.error_general))
            }
        }

        override fun onAudioPause(
            message: ConversationMessage,
            audioUri: Uri
        ) {
            audioController.pause(audioUri)
        }

        /**
         * The reactors sheet is identified by message ID, parent thread ID and the pressed
         * reaction's lookup ID.
         */
        override fun onReactionLongPressed(message: ConversationMessage, reactionLookupId: Int) {
            CommshubReactorsBottomSheet
                .newInstance(
                    messageID = message.messageId,
                    parentThreadId = message.parentThreadId,
                    reactionLookupId = reactionLookupId
                )
                .show(childFragmentManager, CommshubReactorsBottomSheet::class.java.name)
        }
    }

    private inner class MessageCallback : ConversationMessageCallback {
        /**
         * Every tap is tracked first. Images with isMore open the details activity, but only once
         * the recipient has loaded; other image taps preview every href of the same type, starting
         * at the tapped one. Documents open as files, videos open only when they have an href, and
         * any other type does nothing more.
         */
        override fun onMessageAction(
            view: View,
            message: ConversationMessage,
            attachment: MediaAttachment,
            isMore: Boolean
        ) {
            BrasaRioManager.manager.trackEvent(BrasaRioXEvent.OPEN_ATTACHMENT)
            if (attachment.type == CommsHubMediaType.IMAGE) {
                if (isMore) {
                    conversationViewModel.recipientLive.value?.also {
                        startActivity(
                            MessageMediaDetailsActivity.createIntent(
                                context = requireContext(),
                                message = message,
                                recipientName = it.displayNameFor(conversationViewModel.nameDisplayMode),
                                nameDisplayMode = conversationViewModel.nameDisplayMode
                            )
                        )
                    }
                } else {
                    // For hrefs [a, b, c] and a tap on b, the start index is 1; a tapped href that
                    // is missing or null gives indexOf -1.
                    val previewData = buildList {
                        message.messageMedia?.filterByType(attachment.type)?.mapNotNull { it.href }
                            ?.forEach {
                                add(it)
                            }
                    }
                    mediaPreviewController.show(
                        previewData,
                        previewData.indexOf(attachment.href),
                        view as? ImageView
                    )
                }
            } else if (attachment.type == CommsHubMediaType.DOCUMENT) {
                MediaUtils.openFile(requireContext(), attachment.href)
            } else if (attachment.type == CommsHubMediaType.VIDEO) {
                attachment.href?.let { videoUrl ->
                    mediaPreviewController.openVideo(videoUrl)
                }
            }
        }

        override fun onAttachmentClick(message: ConversationMessage, attachment: MediaAttachment) {
            conversationViewModel.downloadAttachment(message, attachment)
        }

        /**
         * Failed retryable messages are checked first, so they never reach the regular options
         * sheet; a message matching neither case gets no response.
         */
        override fun onMessageLongClick(message: ConversationMessage) {
            when {
                isFailedRetryable(message) -> message.showFailedMessageOptions()
                message.isActionsAvailable() -> message.showMessageOptions()
            }
        }

        override fun onLoadMore() {
            showTooltip()
        }

        /**
         * A failed retryable message shows its failed options; otherwise a threadable message
         * opens its thread, and anything else is ignored.
         */
        override fun onMessageSeen(message: ConversationMessage) {
            when {
                isFailedRetryable(message) -> message.showFailedMessageOptions()
                isThreadableMessage(message) -> openThread(message)
            }
        }
    }

    /**
     * The button is hidden at the bottom edge and shown once the first completely visible position
     * is past 1. In between, for example with position 1 fully visible while the list can still
     * scroll down, the flag is left as it was.
     */
    private inner class ConversationScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // With the reversed layout, direction 1 points toward position 0, so this is true when
            // the latest messages are fully in view.
            val isAtBottom = !recyclerView.canScrollVertically(1)
            val isPastFirstItems = layoutManager.findFirstCompletelyVisibleItemPosition() > 1
            if (isAtBottom) {
                conversationViewModel.setVisibilityFlag(false)
            } else if (isPastFirstItems) {
                conversationViewModel.setVisibilityFlag(true)
            }
            markVisibleMessageRead()
        }
    }

    /**
     * Its snap action jumps to position 0 and marks a message as viewed after layout.
     */
    private inner class ConversationSnapToTopDataObserver(
        recyclerView: RecyclerView,
        scrollRequestValidator: SnapToTopDataObserver.ScrollRequestValidator
    ) : SnapToTopDataObserver(
        recyclerView,
        scrollRequestValidator,
        {
            binding.messageList.scrollToPosition(0)
            /**
             * Posted so the read check runs after the jump has been laid out and sees the new
             * first visible position.
             */
            binding.messageList.post {
                markVisibleMessageRead()
            }
        }) {
        // Overridden with an empty body, so item moves do not run the base class implementation.
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        }
    }

    private inner class ConversationScrollRequestValidator : SnapToTopDataObserver.ScrollRequestValidator {
        /**
         * A position counts as loaded only when the adapter returns a non-null item for it.
         */
        override fun isPositionLoaded(position: Int): Boolean =
            conversationAdapter.getItemOrNull(position) != null

        /**
         * Valid positions run from 0 to itemCount minus 1, so none are valid while the adapter is
         * empty.
         */
        override fun isValidPosition(position: Int): Boolean =
            position in 0 until conversationAdapter.itemCount
    }

    companion object {
        /**
         * Takes no arguments; everything the fragment shows comes from the activity-scoped view
         * models.
         */
        fun newInstance() = ConversationFragment()
    }
}
