/*
 * Hosts the screen for a reply thread under one message of a conversation. createIntent packs the
 * thread ids, the threaded message, the settings and the parent recipient into extras. onCreate
 * parses them through ThreadArgs.fromIntent and finishes at once if required values are missing.
 * It then seeds ThreadConversationViewModel in bindThreadArgs and attaches observers. The
 * conversation state drives ConversationMessagesViewModel.loadThread, while six loading, error,
 * access and settings streams feed one observer that chooses between the input panel, a disabled
 * banner or no input at all. Selecting a message switches the input panel to edit mode, and back
 * or home leaves that mode before the screen closes.
 */
package com.sylelor.team.commshub.conversation.thread

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.sylelor.team.R
import com.sylelor.team.commshub.audio.CommsHubAudioRecorder
import com.sylelor.team.commshub.conversation.ConversationMessagesViewModel
import com.sylelor.team.commshub.conversation.ConversationNotStarted
import com.sylelor.team.commshub.conversation.ConversationStarted
import com.sylelor.team.commshub.conversation.ConversationState
import com.sylelor.team.commshub.conversation.views.panel.CommsHubAudioRecorderPanel
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.databinding.ActivityMessageThreadBinding
import com.sylelor.team.databinding.LayoutMentionsBinding
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventPayload
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventType
import com.sylelor.team.di.commshub.pusher.models.LeftGroupPusherEvent
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientId
import com.sylelor.team.di.net.commshub.model.MentionUser
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.net.commshub.models.ConversationAccessType
import com.sylelor.team.di.net.commshub.models.UserType
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.dpToPx
import com.sylelor.team.utils.extensions.addFragmentListener
import com.sylelor.team.utils.extensions.applyEdgeToEdge
import com.sylelor.team.utils.extensions.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageThreadActivity : Hilt_MessageThreadActivity() {

    companion object {
        /**
         * Builds the launch intent, using the same extra keys that ThreadArgs.fromIntent reads.
         * For a valid launch, threadSettings, a positive parentThreadId, either threadedMessage or
         * threadedMessageId, and either recipient or recipientId must be supplied; otherwise
         * fromIntent returns null and the activity finishes. A null id is not passed on as an id,
         * because fromIntent treats any absent or non-positive id as null.
         */
        fun createIntent(
            context: Context,
            parentThreadId: Long?,
            threadId: Long?,
            threadedMessage: ConversationMessage? = null,
            threadedMessageId: Long? = null,
            threadSettings: ThreadSettings,
            parentConversationRecipient: Recipient? = null,
            parentConversationRecipientId: RecipientId? = null,
            message: ConversationMessage? = null,
            createdByType: UserType? = null
        ): Intent {
            val intent = Intent(context, MessageThreadActivity::class.java)
            intent.run {
                putExtra("EXTRA_PARENT_THREAD_ID", parentThreadId)
                putExtra("EXTRA_MESSAGE", threadedMessage)
                putExtra("EXTRA_THREAD_SETTINGS", threadSettings)
                putExtra("EXTRA_RECIPIENT", parentConversationRecipient)
                putExtra("EXTRA_RECIPIENT_ID", parentConversationRecipientId)
                putExtra("EXTRA_THREAD_ID", threadId)
                putExtra("EXTRA_STARTING_MESSAGE", message)
                putExtra("EXTRA_THREADED_MESSAGE_ID", threadedMessageId)
                // The cast selects the Parcelable overload of putExtra, matching the typed
                // getParcelableExtra read of EXTRA_CREATED_BY_TYPE in fromIntent.
                putExtra("EXTRA_CREATED_BY_TYPE", createdByType as Parcelable?)
            }
            return intent
        }
    }

    private lateinit var binding: ActivityMessageThreadBinding

    /**
     * Assigned in onCreate from the included mentions layout, before any mention callback can use
     * it.
     */
    override lateinit var mentionsBinding: LayoutMentionsBinding

    private val messagesViewModel by viewModels<ConversationMessagesViewModel>()
    private val threadViewModel by viewModels<ThreadConversationViewModel>()
    override val audioRecorderPanel: CommsHubAudioRecorderPanel
        get() = binding.audioRecorderPanel
    override val inputPanel: CommsHubInputPanel
        get() = binding.inputPanel

    /**
     * Set only when fromIntent succeeds; if parsing fails, onCreate finishes before assigning it.
     */
    private lateinit var args: ThreadArgs

    /**
     * Called through handleFragment for each MessageThreadFragment, so an edit action in the list
     * selects that message in threadViewModel, which onConversationMessage then loads into the
     * input panel.
     */
    private fun initConversationFragment(fragment: MessageThreadFragment) {
        fragment.setEditCallback { message ->
            threadViewModel.setSelectedMessage(message)
        }
    }

    /**
     * Back leaves edit mode first: with a selected message, one press clears it and resets the
     * panel, and only the next press closes the screen.
     */
    private fun handleBack() {
        if (threadViewModel.hasSelectedMessage()) {
            threadViewModel.clearSelectedMessage()
            binding.inputPanel.reset()
        } else {
            finish()
        }
    }

    private fun initConversationViewModel() {

        // Observers registered here react to the view model's streams for the whole lifetime of
        // this activity.
        threadViewModel.commsRestrictionsLive.observe(this) {
            // A null restrictions value is ignored, so the panel keeps its previous permissions
            // until real restrictions arrive.
            it ?: return@observe
            // Sylelor Engage users have voice notes, attachments and polls disabled regardless of
            // the restrictions received.
            setInputPermissions(
                it.sendVoiceNotesEnabled && !threadViewModel.isSylelorEngageUser(),
                it.sendAttachmentsEnabled && !threadViewModel.isSylelorEngageUser(),
                it.createPollsEnabled && !threadViewModel.isSylelorEngageUser()
            )
        }

        threadViewModel.conversationStateLive.observe(this, ::onConversationState)

        threadViewModel.selectedMessageLive.observe(this, ::onConversationMessage)

        threadViewModel.isEditingLive.observe(this, ::onEditingInProgress)

        threadViewModel.conversationMessageSource.observe(
            this,
            ::onConversationMessageUpdated
        )

        threadViewModel.threadSettingsLive.observe(this, ::onThreadSettings)

        // A thread created by a Sylelor Engage user disables input and shows the Engage-only hint.
        // onConversationMessageUpdated can later replace that hint with the reply hint.
        threadViewModel.createdByTypeLive.observe(this) { createdByType ->
            setInputPanelEnabled(createdByType != UserType.SYLELOR_ENGAGE)
            if (createdByType == UserType.SYLELOR_ENGAGE) {
                binding.inputPanel.hint = getString(R.string.conversation_sylelor_engage_only_hint)
            }
        }

        // Mention search requests go back to threadViewModel together with the query and the "all"
        // pseudo-user.
        observeMentionSearch(threadViewModel.mentionSearchStateLive) { query, allUser ->
            threadViewModel.requestMentionSearch(query, allUser)
        }

    }

    /**
     * A started conversation loads its real thread id and its starting message. A not-started one
     * loads its temporary id with the flag set to true and no starting message. A null state loads
     * nothing.
     */
    private fun onConversationState(conversationState: ConversationState?) {
        when (conversationState) {
            is ConversationStarted -> messagesViewModel.loadThread(
                conversationState.threadId,
                false,
                conversationState.startingMessageId
            )
            is ConversationNotStarted -> messagesViewModel.loadThread(
                conversationState.tempThreadId,
                true,
                null
            )
            else -> return
        }
    }

    /**
     * A null selection means a new reply, so the title is reset. A non-null selection switches the
     * title to editing and fills the input panel with that message.
     */
    private fun onConversationMessage(message: ConversationMessage?) {
        if (message == null) {
            setTitle(getString(R.string.comms_hub_new_thread_title))
        } else {
            setTitle(getString(R.string.comms_hub_edit_thread_title))
            binding.inputPanel.editMessage(message)
        }
    }

    /**
     * Losing the threaded message closes the screen, since sending and the reply hint both depend
     * on it.
     */
    private fun onConversationMessageUpdated(it: ConversationMessage?) {
        if (it == null) {
            finish()
            return
        }

        // Once the threaded message carries a thread while the state is still not started, the
        // thread is opened by its id. Later updates then skip this branch because the state is no
        // longer ConversationNotStarted.
        if (threadViewModel.conversationState is ConversationNotStarted && it.messageRecord.thread != null) {
            threadViewModel.openThread(it.messageRecord.thread.thread.id)
        }

        binding.inputPanel.hint = (
            getString(
                R.string.conversation_input_hint_reply,
                it.messageRecipient.displayNameFor(threadViewModel.nameDisplayMode)
            )
        )
    }

    private fun onEditingInProgress(isEditingInProgress: Boolean?) {
        binding.inputPanel.setEditingInProgress(isEditingInProgress!!)
    }

    /**
     * The access type is fetched only for a thread that is neither archived nor inactive.
     * Otherwise updateInputState already shows a banner and needs no access type.
     */
    private fun onThreadSettings(settings: ThreadSettings?) {
        if (settings == null) return
        if (!settings.archived && !settings.inActiveOnThread) {
            threadViewModel.loadConversationAccessType(settings.threadId)
        }
    }

    private fun observePusherEvents(onPusherEvent: LiveData<Event<CommshubPusherEventPayload?>>) {
        // EventObserver is used with an Event wrapper, so each pusher event is handled once; only
        // LEFT_GROUP events act here.
        onPusherEvent.observe(this, EventObserver { pusherEvent ->
            if (pusherEvent != null && pusherEvent.eventType == CommshubPusherEventType.LEFT_GROUP) {
                handleLeftGroupEvent(pusherEvent)
            }
        })
    }

    /**
     * A payload that is not a LeftGroupPusherEvent is ignored. The screen closes only when the
     * group left is the conversation currently shown.
     */
    private fun handleLeftGroupEvent(pusherEvent: CommshubPusherEventPayload) {
        val leftGroupEvent =
            (pusherEvent.getPayload() as? LeftGroupPusherEvent) ?: return

        if (threadViewModel.isCurrentConversation(leftGroupEvent.conversation.id)) {
            finish()
        }
    }

    /**
     * One shared observer is attached to all six streams, so a change in any of them recomputes
     * the input state from the current value of every stream.
     */
    private fun observeThreadState(
        isLoadingLive: LiveData<Boolean>,
        dataErrorFlag: LiveData<Boolean>,
        messagesInitialLoadingErrorLive: LiveData<Boolean>,
        accessTypeLive: LiveData<ConversationAccessType?>,
        threadSettingsLive: LiveData<ThreadSettings?>,
        allUsersDeactivated: LiveData<Boolean>
    ) {
        val observer = Observer<Any?> {
            updateInputState(
                isLoadingLive,
                dataErrorFlag,
                messagesInitialLoadingErrorLive,
                accessTypeLive,
                threadSettingsLive,
                allUsersDeactivated
            )
        }
        isLoadingLive.observe(this, observer)
        dataErrorFlag.observe(this, observer)
        accessTypeLive.observe(this, observer)
        threadSettingsLive.observe(this, observer)
        messagesInitialLoadingErrorLive.observe(this, observer)
        allUsersDeactivated.observe(this, observer)
    }

    private fun updateInputState(
        isLoadingLive: LiveData<Boolean>,
        dataErrorFlag: LiveData<Boolean>,
        messagesInitialLoadingErrorLive: LiveData<Boolean>,
        accessTypeLive: LiveData<ConversationAccessType?>,
        threadSettingsLive: LiveData<ThreadSettings?>,
        allUsersDeactivated: LiveData<Boolean>
    ) {
        // Streams with no value yet count as false or null, so a missing value never blocks the
        // full-access branch by itself.
        val isLoading = isLoadingLive.value ?: false
        val dataError = dataErrorFlag.value ?: false
        val messagesInitialLoadingError = messagesInitialLoadingErrorLive.value ?: false
        val accessType = accessTypeLive.value
        val threadSettings = threadSettingsLive.value
        val isArchived = threadSettings?.archived ?: false
        val inActiveOnThread = threadSettings?.inActiveOnThread ?: false
        val allUsersAreDeactivated = allUsersDeactivated.value ?: false

        // While messages load, or after a load or data error, no branch matches and the panel and
        // banner keep their last state. Example: loading false, no errors, settings archived and
        // access VIEW_ONLY shows the archived banner, because that branch comes first.
        val conditionForUpdate =
            !isLoading && !messagesInitialLoadingError && !dataError

        // Branch order sets priority. Deactivated on thread comes before archived, then view-only
        // (Sylelor Engage users get no banner), then all-users-deactivated, then full access. If no
        // branch matches, the UI is left unchanged.
        when {
            (inActiveOnThread && conditionForUpdate) -> showInfoMessage(R.string.thread_deactivated_banner_message)
            isArchived && conditionForUpdate -> showInfoMessage(R.string.thread_archived_banner_message)
            accessType == ConversationAccessType.VIEW_ONLY && threadViewModel.isSylelorEngageUser() && !isArchived && conditionForUpdate -> {
                showViewOnlyState()
            }
            accessType == ConversationAccessType.VIEW_ONLY && !isArchived && conditionForUpdate ->
                showInfoMessage(R.string.conversation_view_only_banner_message_for_mobile_user)
            allUsersAreDeactivated && !isArchived && conditionForUpdate -> showInfoMessage(R.string.conversation_deactivated_banner_message_for_recipient_user)
            // Full access needs an explicit ALL access type. While the access type is still null,
            // an unrestricted thread keeps whatever was shown before.
            accessType == ConversationAccessType.ALL && !allUsersAreDeactivated && conditionForUpdate -> showAllowedState()
        }
    }

    /**
     * Hides both input panels so the banner takes their place at the bottom.
     */
    private fun showInfoMessage(@StringRes message: Int) {
        binding.inputPanel.hide()
        binding.audioRecorderPanel.hide()
        binding.disabledBannerView.showMessage(message)
        // The 42dp matches the banner's space and is passed as bottom inset, the same value
        // setInputBottomMargin forwards. View-only passes 0 because nothing is shown.
        threadViewModel.setBottomInset(42f.dpToPx(this))
    }

    /**
     * The recorder panel stays hidden here as well, and the bottom inset is left at its last
     * value.
     */
    private fun showAllowedState() {
        binding.inputPanel.show()
        binding.audioRecorderPanel.hide()
        binding.disabledBannerView.hide()
    }

    /**
     * No banner or input is shown, so the bottom inset is zero.
     */
    private fun showViewOnlyState() {
        binding.inputPanel.hide()
        binding.audioRecorderPanel.hide()
        binding.disabledBannerView.hide()
        threadViewModel.setBottomInset(0f.dpToPx(this))
    }

    /**
     * Applies the panel height as the bottom margin of the mentions layout so the list sits above
     * the input, and forwards the same height as the view model's bottom inset.
     */
    override fun setInputBottomMargin(size: Float) {
        binding.mentionsLayout.root.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = size.toInt()
            requestLayout()
        }
        threadViewModel.setBottomInset(size)
    }

    override fun onMentionsDismissed() = runOnUiThread {
        threadViewModel.clearMentionSearch()
    }

    /**
     * A fresh "all" mention entry is built from string resources on each query and searched along
     * with the query text.
     */
    override fun onMentionQueryChanged(query: String) = runOnUiThread {
        val allUser = MentionUser.all(
            getString(R.string.mention_all_name),
            getString(R.string.mention_all_description)
        )
        threadViewModel.searchMentions(query, allUser)
    }

    /**
     * Edit mode takes priority: if the payload carries an editable message, the selection is
     * cleared and an edit is sent instead of a new reply. A new reply is sent under the threaded
     * message's parent thread and message id; if that message has not loaded yet, nothing is sent.
     */
    override fun sendMessage(payload: CommsHubInputPanel.CommsHubInputPanelPayload) {
        payload.editableMessage?.let {
            threadViewModel.clearSelectedMessage()
            threadViewModel.editMessage(
                threadId = it.parentThreadId,
                messageId = it.messageId,
                content = payload.message
            )
            return
        }

        val message = threadViewModel.conversationMessageSource.value ?: return
        threadViewModel.onSendMessageToThread(
            parentThreadId = message.parentThreadId,
            threadedMessageId = message.messageId,
            message = payload.message,
            attachments = payload.attachments,
            lightweightAttachments = payload.lightWeightAttachments
        )
    }

    /**
     * Returns true only when restrictions have loaded and allow voice notes. Unlike the
     * restrictions observer, this check does not exclude Engage users.
     */
    override fun canSendVoiceNotes(): Boolean {
        return threadViewModel.commsRestrictionsLive.value?.sendVoiceNotesEnabled == true
    }

    override fun canSendAttachments(): Boolean {
        return threadViewModel.isThreadEnabled()
    }

    override fun onBackPressed() {
        handleBack()
    }

    /**
     * Holds the parsed launch extras. fromIntent ensures that parentThreadId and threadSettings
     * are non-null, that threadedMessage or threadedMessageId is present, and that recipient or
     * recipientId is present.
     */
    data class ThreadArgs(
        val threadId: Long?,
        val parentThreadId: Long,
        val threadedMessage: ConversationMessage?,
        val threadedMessageId: Long?,
        val threadSettings: ThreadSettings,
        val recipient: Recipient?,
        val recipientId: RecipientId?,
        val startingMessage: ConversationMessage?,
        val createdByType: UserType?
    ) {
        companion object {
            fun fromIntent(intent: Intent): ThreadArgs? {

                // A missing id is read as -1 and then mapped to null, as is 0. For example, 0 and
                // -1 both count as absent.
                val threadedMessageId =
                    intent.getLongExtra("EXTRA_THREADED_MESSAGE_ID", -1).takeIf { it > 0 }

                val parentThreadId =
                    intent.getLongExtra("EXTRA_PARENT_THREAD_ID", -1).takeIf { it > 0 }

                // On API 33 and above the typed getParcelableExtra overload is used; older
                // versions use the untyped generic form. The same split repeats for every
                // Parcelable extra below.
                val threadedMessage = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("EXTRA_MESSAGE", ConversationMessage::class.java)
                } else {
                    intent.getParcelableExtra<ConversationMessage>("EXTRA_MESSAGE")
                }
                val threadSettings = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("EXTRA_THREAD_SETTINGS", ThreadSettings::class.java)
                } else {
                    intent.getParcelableExtra<ThreadSettings>("EXTRA_THREAD_SETTINGS")
                }

                val recipient = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("EXTRA_RECIPIENT", Recipient::class.java)
                } else {
                    intent.getParcelableExtra<Recipient>("EXTRA_RECIPIENT")
                }
                val recipientId = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("EXTRA_RECIPIENT_ID", RecipientId::class.java)
                } else {
                    intent.getParcelableExtra<RecipientId>("EXTRA_RECIPIENT_ID")
                }

                // Any missing required value rejects the whole intent. The thread id, the starting
                // message and the creator type are optional and are read only after this check.
                if (
                    ((threadedMessageId == null && threadedMessage == null) ||
                            threadSettings == null) ||
                    (recipient == null && recipientId == null) ||
                    (parentThreadId == null)
                ) {
                    return null
                }

                val threadId = intent.getLongExtra("EXTRA_THREAD_ID", -1).takeIf { it > 0 }
                val startingMessage by lazy {
                    if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra("EXTRA_STARTING_MESSAGE", ConversationMessage::class.java)
                    } else {
                        intent.getParcelableExtra<ConversationMessage>("EXTRA_STARTING_MESSAGE")
                    }
                }
                val createdByType = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("EXTRA_CREATED_BY_TYPE", UserType::class.java)
                } else {
                    intent.getParcelableExtra<UserType>("EXTRA_CREATED_BY_TYPE")
                }

                return ThreadArgs(
                    threadId = threadId,
                    parentThreadId = parentThreadId,
                    threadedMessage = threadedMessage,
                    threadedMessageId = threadedMessageId,
                    threadSettings = threadSettings,
                    recipient = recipient,
                    recipientId = recipientId,
                    startingMessage = startingMessage,
                    createdByType = createdByType
                )
            }
        }
    }

    /**
     * The fragment listener is added before setContentView, so fragments attached while the layout
     * inflates still receive the edit callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFragmentListener { handleFragment(it) }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_thread)
        mentionsBinding = binding.mentionsLayout
        // If the extras are invalid, the activity finishes right after the layout is set, and none
        // of the setup below runs.
        val args = ThreadArgs.fromIntent(intent) ?: return finish()
        this.args = args

        applyEdgeToEdge()

        setAudioRecorder(CommsHubAudioRecorder(this))

        setTitle(getString(R.string.comms_hub_new_thread_title))

        // The view model is initialized from the arguments before any observer below is attached.
        bindThreadArgs(this.args)

        setupInputPanel(binding.inputPanel, threadViewModel.nameDisplayMode)

        initConversationViewModel()

        observeThreadState(
            messagesViewModel.loading,
            threadViewModel.pendingFlagLive,
            messagesViewModel.initialLoadingErrorLive,
            threadViewModel.accessTypeLive,
            threadViewModel.threadSettingsLive,
            threadViewModel.allUsersDeactivated
        )

        observePusherEvents(threadViewModel.pusherEventLive)

    }

    private fun handleFragment(fragment: Fragment) {
        if (fragment is MessageThreadFragment) {
            initConversationFragment(fragment)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onHomePressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Same as handleBack, except that the keyboard is hidden before finishing.
     */
    private fun onHomePressed() {
        if (threadViewModel.hasSelectedMessage()) {
            threadViewModel.clearSelectedMessage()
            binding.inputPanel.reset()
        } else {
            hideKeyboard(binding.root)
            finish()
        }
    }

    /**
     * Works out where the thread should open. The values come from the threaded message, are
     * overridden by a stored conversation for threadId when one exists, and are then adjusted.
     * Example: message data lastSeen 50 and unread 3, with a stored conversation lastSeen 60 and
     * unread 0, gives lastSeen null, because nothing is unread. A starting message with id 99
     * would give 99 whatever the counts.
     */
    private fun bindThreadArgs(args: ThreadArgs) {
        val threadRecipient =
            Recipient(RecipientId.ofThread(args.threadedMessage?.messageId ?: args.threadedMessageId!!))
        var lastSeenMessageId = args.threadedMessage?.messageRecord?.thread?.thread?.lastSeenMessageId
        var unreadMessagesCount = args.threadedMessage?.messageRecord?.thread?.thread?.unreadMessagesCount


        args.threadId?.let { threadViewModel.getThreadConversation(it) }?.let {
            lastSeenMessageId = it.lastSeenMessageId
            unreadMessagesCount = it.unreadMessagesCount
        }
        messagesViewModel.parentMessageId = args.threadedMessage?.messageId ?: args.threadedMessageId

        if (args.startingMessage != null) {
            lastSeenMessageId = args.startingMessage.messageId
        } else if (lastSeenMessageId == null || (unreadMessagesCount ?: 0) <= 0) {
            lastSeenMessageId = null
        }

        threadViewModel.initialize(
            recipient = threadRecipient,
            threadId = args.threadId,
            startingMessageId = lastSeenMessageId,
            unreadCount = unreadMessagesCount,
            payload = null,
            isThread = true,
            createdByType = args.createdByType,
            parentThreadId = args.parentThreadId,
        )

        // A passed message is used directly. Otherwise it is fetched by its parent thread and
        // message id, which fromIntent ensures are present.
        args.threadedMessage?.let {
            threadViewModel.setConversationMessage(it)
        } ?: run {
            threadViewModel.loadThreadedMessage(args.parentThreadId, args.threadedMessageId!!)
        }

        threadViewModel.setParentRecipient(args.recipient, args.recipientId)
        // The launch settings apply only if the view model has no thread settings yet.
        threadViewModel.setThreadSettingsIfAbsent(args.threadSettings)

    }

    override fun onPause() {
        // Any recording in progress is cancelled before the activity pauses.
        binding.audioRecorderPanel.cancel()
        super.onPause()
    }

    /**
     * On resume, only a started conversation subscribes to its thread's updates. A not-started
     * conversation, or a null state, subscribes to nothing.
     */
    override fun onConversationResumed() {
        val state = threadViewModel.conversationState ?: return
        when (state) {
            is ConversationStarted -> {
                threadViewModel.subscribeToThread(state.threadId)
            }

            is ConversationNotStarted -> {
                // do nothing
            }
        }
    }

}
