/*
 * Runs one chat screen, either an existing thread or a conversation not yet started. Launch extras
 * are read into ConversationArgs and passed to ConversationViewModel. Its LiveData then drives the
 * title, the input hint, the input permissions, the options menu and the loading of messages
 * through ConversationMessagesViewModel. Seven status sources feed one observer, which recomputes
 * whether a status banner, a view-only state or the ready input panel is shown. Typing, mentions
 * and sending come in through overridden callbacks. Back and home first leave message editing
 * before they finish the screen. A new intent resets everything and applies the new extras.
 */
package com.sylelor.team.commshub.conversation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.views.panel.CommsHubAudioRecorderPanel
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel.CommsHubInputPanelPayload
import com.sylelor.team.commshub.info.conversation.DirectConversationInfoActivity
import com.sylelor.team.commshub.info.direct.MultiDirectConversationInfoActivity
import com.sylelor.team.commshub.info.group.GroupConversationInfoActivity
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.databinding.ActivityConversationBinding
import com.sylelor.team.databinding.LayoutMentionsBinding
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventPayload
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventType
import com.sylelor.team.di.commshub.pusher.models.LeftGroupPusherEvent
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientId
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.commshub.model.CommsRestrictions
import com.sylelor.team.di.net.commshub.model.MentionUser
import com.sylelor.team.di.net.commshub.model.ThreadConversation
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.net.commshub.models.ConversationAccessType
import com.sylelor.team.di.net.commshub.models.UserType
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.dpToPx
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.observeFragments
import com.sylelor.team.utils.extensions.setupActionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConversationActivity : Hilt_ConversationActivity(), MenuProvider {
    private lateinit var binding: ActivityConversationBinding
    /**
     * Points at the mentions layout inside the activity binding; it is assigned in onCreate right
     * after the content view is set and must not be read before then.
     */
    override lateinit var mentionsBinding: LayoutMentionsBinding
    /**
     * Both view models are activity scoped and created lazily on first access, so the fragment and
     * this activity can share the same instances.
     */
    private val viewModel by viewModels<ConversationViewModel>()
    private val messagesViewModel by viewModels<ConversationMessagesViewModel>()

    /**
     * Every field is nullable because every launch extra is optional; from turns absent or
     * negative numeric extras into null.
     */
    data class ConversationArgs(
        val recipient: Recipient?,
        val recipientId: RecipientId?,
        val threadId: Long?,
        val sendMessagePayload: CommsHubInputPanelPayload?,
        val startingMessage: ConversationMessage?,
        val lastSeenMessageId: Long?,
        val unreadCount: Int?,
        val filteredBrandId: Long?,
        val highestBrandId: Long?,
        val createdByType: UserType?,
    ) {
        companion object {
            fun from(intent: Intent): ConversationArgs {
                // -1 marks an absent extra, so any negative id becomes null; for example a missing
                // extra gives null and 42 stays 42, and 0 is kept.
                val threadId = intent.getLongExtra(EXTRA_THREAD_ID, -1L).takeIf { it >= 0L }
                // From API 33 (TIRAMISU) the typed getParcelableExtra overload is used; older
                // versions fall back to the deprecated untyped form.
                val recipient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(EXTRA_RECIPIENT, Recipient::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Recipient>(EXTRA_RECIPIENT)
                }
                val recipientId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(EXTRA_RECIPIENT_ID, RecipientId::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<RecipientId>(EXTRA_RECIPIENT_ID)
                }
                // Same negative-means-absent rule as threadId; the lazy values are all read when
                // the ConversationArgs constructor is called below.
                val lastSeenMessageId by lazy {
                    intent.getLongExtra(EXTRA_LAST_SEEN_MESSAGE_ID, -1L).takeIf { it >= 0L }
                }
                val unreadCount by lazy {
                    intent.getIntExtra(EXTRA_UNREAD_COUNT, -1).takeIf { it >= 0 }
                }
                // These two extras are read with the untyped getParcelableExtra on every API
                // level.
                val sendMessagePayload by lazy {
                    intent.getParcelableExtra<CommsHubInputPanelPayload>(EXTRA_MESSAGE_PAYLOAD)
                }
                val startingMessage by lazy {
                    intent.getParcelableExtra<ConversationMessage>(EXTRA_STARTING_MESSAGE)
                }
                val createdByType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(EXTRA_CREATED_BY_TYPE, UserType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<UserType>(EXTRA_CREATED_BY_TYPE)
                }

                val filteredBrandId by
                    lazy { intent.getLongExtra(EXTRA_FILTERED_BRAND_ID, -1L).takeIf { it >= 0L } }
                val highestBrandId by
                    lazy { intent.getLongExtra(EXTRA_HIGHEST_BRAND_ID, -1L).takeIf { it >= 0L } }

                return ConversationArgs(
                    recipient = recipient,
                    recipientId = recipientId,
                    threadId = threadId,
                    sendMessagePayload = sendMessagePayload,
                    startingMessage = startingMessage,
                    lastSeenMessageId = lastSeenMessageId,
                    unreadCount = unreadCount,
                    filteredBrandId = filteredBrandId,
                    highestBrandId = highestBrandId,
                    createdByType = createdByType
                )
            }
        }
    }

    /**
     * Both panels are read from binding on each access, so they are only usable after onCreate has
     * assigned binding.
     */
    override val audioRecorderPanel: CommsHubAudioRecorderPanel get() = binding.audioPanel
    override val inputPanel: CommsHubInputPanel get() = binding.inputPanel

    /**
     * The margin lifts the mentions list above the input area; the same size is passed on through
     * setBottomInset.
     */
    override fun setInputBottomMargin(size: Float) {
        val layoutParams = binding.mentionsLayout.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = size.toInt()
        // The margin is changed in place on the existing layout params, so a new layout pass is
        // requested for it to take effect.
        binding.mentionsLayout.root.requestLayout()
        viewModel.setBottomInset(size)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.activity_conversation, menu)
    }

    override fun onMentionsDismissed() {
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise, so the view model call always happens on the UI thread.
        runOnUiThread {
            onRefreshRequested()
        }
    }

    override fun onMentionQueryChanged(query: String) {
        runOnUiThread {
            onMentionQueryAll(query)
        }
    }

    override fun sendMessage(payload: CommsHubInputPanelPayload) {
        // A non-null editableMessage picks the edit path; there only the text is sent, and
        // attachments, lightweight attachments and poll are not used. The selection is cleared
        // first so the screen leaves edit mode.
        val editingMessage = payload.editableMessage
        if (editingMessage != null) {
            viewModel.clearSelectedMessage()
            viewModel.editMessage(
                threadId = editingMessage.parentThreadId,
                messageId = editingMessage.messageId,
                content = payload.message
            )
        } else {
            viewModel.onSendMessageToConversation(
                message = payload.message,
                attachments = payload.attachments,
                lightweightAttachments = payload.lightWeightAttachments,
                poll = payload.poll
            )
        }
    }

    override fun canSendVoiceNotes(): Boolean {
        // Null restrictions, for example before the first load, count as not allowed.
        return viewModel.commsRestrictionsLive.value?.sendVoiceNotesEnabled == true
    }

    override fun canSendAttachments(): Boolean {
        return viewModel.canSendAttachments()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // 100 is the request code passed with the group info screen in onMenuItemSelected. On
            // success the leave message string is handed back to whoever opened this screen and
            // the conversation closes.
            100 -> {
                val leaveMessage = data?.getStringExtra("_LEAVE_MESSAGE_EXTRA")
                val resultIntent = Intent().apply { putExtra("_LEAVE_MESSAGE_EXTRA", leaveMessage) }
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupFragment wires the edit callback into each ConversationFragment reported here.
        observeFragments(this) { setupFragment(it) }

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_conversation)
        mentionsBinding = binding.mentionsLayout
        // The fragment is only added on first creation; after recreation the fragment manager
        // restores the existing one, and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, ConversationFragment.newInstance())
                .commit()
        }

        setupActionBar(this)
        // Arguments are applied before the observers are attached; LiveData hands its current
        // value to new observers once they are started, so nothing set by initialize is missed.
        applyArgs(ConversationArgs.from(intent))
        setupInputPanel(binding.inputPanel, viewModel.nameDisplayMode)
        initViewModelObservers()
        addMenuProvider(this)
        // pendingFlagLive is passed as the dataError source of observeAccessState.
        with(messagesViewModel) {
            observeAccessState(
                loading,
                viewModel.pendingFlagLive,
                initialLoadingErrorLive,
                viewModel.accessTypeLive,
                viewModel.threadSettingsLive,
                viewModel.allUsersDeactivated,
                viewModel.createdByTypeLive
            )
        }
        observePusherEvents(viewModel.pusherEventLive)
    }


    override fun onDestroy() {
        // reopenThread is called before super.onDestroy, while the view model is still reachable
        // from this activity.
        viewModel.reopenThread()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The same activity can be reused for another conversation: old messages, view model state
        // and typed input are cleared before the new extras are applied. Nothing is reset if the
        // activity is already finishing.
        if (isFinishing) return
        messagesViewModel.clearMessages()
        viewModel.resetState()
        binding.inputPanel.clearInput()
        applyArgs(ConversationArgs.from(intent))
    }
    override fun onConversationResumed() {
        // A null state returns early. Only a started conversation has a real thread id to
        // subscribe to; a not-started one does nothing here.
        when (val conversationState = viewModel.conversationState ?: return) {
            is ConversationStarted -> viewModel.subscribeToThread(conversationState.threadId)
            is ConversationNotStarted -> {
            }
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        // The info entry is hidden for SYLELOR_ENGAGE users; this runs again whenever
        // invalidateOptionsMenu is called.
        menu.findItem(R.id.menu_info)?.isVisible = !viewModel.isSylelorEngageUser()
    }

    /**
     * Returns true for every item, including the early exits in the info branch.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                handleHomeNavigation()
            }

            R.id.menu_info -> {
                // The tracking event is sent before the checks below, so it is logged even when no
                // info screen ends up opening.
                BrasaRioManager.manager
                    .trackEvent(BrasaRioXEvent.CLICK_INFO_ICON_SEE_MESSAGE_SETTINGS)

                // No recipient, no thread settings or the empty recipient each end the click
                // without opening anything.
                val recipient = viewModel.recipientLive.value ?: return true
                val conversationState = viewModel.conversationState
                val thread = viewModel.threadSettingsLive.value ?: return true

                if (recipient == Recipient.empty()) return true

                // The first matching branch wins, so the group check runs before the
                // multi-participant and single-recipient checks.
                when {
                    recipient.isGroup() && conversationState is ConversationStarted -> startActivityForResult(
                        GroupConversationInfoActivity.createIntent(
                            context = this,
                            conversationId = thread.threadId,
                            recipient = when {
                                // Exactly one of recipient and recipientId is passed: the whole
                                // recipient when it has no groupId, otherwise a group RecipientId
                                // built from that id.
                                recipient.groupId == null -> recipient
                                else -> null
                            },
                            recipientId = when {
                                recipient.groupId != null -> RecipientId.ofGroup(recipient.groupId)
                                else -> null
                            },
                            threadSettings = thread
                        ), 100
                    )

                    // Unlike the group screen, this one is opened without waiting for a result.
                    recipient.isMultiParticipant() && conversationState is ConversationStarted -> {
                        startActivity(
                            MultiDirectConversationInfoActivity.createIntent(
                                context = this,
                                members = recipient.participants,
                                conversationId = conversationState.threadId,
                                threadSettings = thread
                            )
                        )
                    }

                    recipient.isSingleRecipient() -> {
                        // A started conversation takes the user id from the resolved user; a
                        // not-started one takes it from the recipient held in the state. Any other
                        // state, or a null id, opens nothing.
                        val userId = when (conversationState) {
                            is ConversationStarted -> recipient.resolvedUser()?.id ?: return true
                            is ConversationNotStarted -> conversationState.recipient.user?.id
                            else -> return true
                        } ?: return true

                        startActivity(
                            DirectConversationInfoActivity.createIntent(
                                context = this,
                                userId = userId,
                                threadSettings = thread
                            )
                        )
                    }
                }
            }
        }
        return true
    }

    /**
     * The first back press leaves edit mode by clearing the selection and resetting the input;
     * only when nothing is selected is the screen finished with RESULT_OK.
     */
    private fun handleBackPress() {
        if (viewModel.hasSelectedMessage()) {
            viewModel.clearSelectedMessage()
            binding.inputPanel.reset()
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Same two-step rule as handleBackPress, but the keyboard is hidden before finishing.
     */
    private fun handleHomeNavigation() {
        if (viewModel.hasSelectedMessage()) {
            viewModel.clearSelectedMessage()
            binding.inputPanel.reset()
        } else {
            hideKeyboard(binding.root)
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun initConversationFragment(fragment: ConversationFragment) {
        // Selecting a message to edit in the fragment feeds selectedMessageLive, which in turn
        // drives onMessageChanged.
        fragment.setEditCallback { viewModel.setSelectedMessage(it) }
    }

    private fun setupFragment(fragment: Fragment) = when (fragment) {
        is ConversationFragment -> initConversationFragment(fragment)
        else -> {}
    }

    private fun initViewModelObservers() = with(viewModel) {
        // Null restrictions are skipped, so the input permissions keep their last values until
        // real data arrives.
        commsRestrictionsLive.observe(this@ConversationActivity) { it?.let(::onRestrictionsChanged) }
        // Conversations created by SYLELOR_ENGAGE disable input and show the restricted hint. The
        // menu is rebuilt because creator type affects the info entry's state.
        createdByTypeLive.observe(this@ConversationActivity) {
            invalidateOptionsMenu()
            setInputPanelEnabled(it != UserType.SYLELOR_ENGAGE)
            if (it == UserType.SYLELOR_ENGAGE) {
                binding.inputPanel.hint = getString(R.string.default_chat_box_hint_restricted)
            }
        }
        // The observers below are removed automatically with this activity's lifecycle.
        recipientLive.observe(this@ConversationActivity, ::onRecipientChanged)
        selectedMessageLive.observe(this@ConversationActivity, ::onMessageChanged)
        isEditingLive.observe(this@ConversationActivity, ::onEditingChanged)
        threadSettingsLive.observe(this@ConversationActivity) { it?.let(::onThreadSettingsChanged) }
        conversationStateLive.observe(this@ConversationActivity, ::onConversationStateChanged)
        threadDetailsLive.observe(this@ConversationActivity, ::onThreadConversationChanged)
        // Mention search state changes are turned into search requests that go back to the view
        // model.
        observeMentionSearch(mentionSearchStateLive) { query, allUser -> requestMentionSearch(query, allUser) }
    }

    private fun onThreadConversationChanged(threadConversation: ThreadConversation?) {
        threadConversation ?: return
        // Settings from thread details are only used when none are set yet, as the method name
        // implies.
        viewModel.setThreadSettingsIfAbsent(threadConversation.settings)
    }

    private fun onRestrictionsChanged(commsRestrictions: CommsRestrictions) {
        // Each permission needs both the server restriction and a user who is not SYLELOR_ENGAGE;
        // for example voice notes allowed but an Engage user gives disabled.
        setInputPermissions(
            sendingVoiceEnabled = commsRestrictions.sendVoiceNotesEnabled && !viewModel.isSylelorEngageUser(),
            sendingAttachmentsEnabled = commsRestrictions.sendAttachmentsEnabled && !viewModel.isSylelorEngageUser(),
            createPollsEnabled = commsRestrictions.createPollsEnabled && !viewModel.isSylelorEngageUser()
        )
    }

    private fun onRecipientChanged(recipient: Recipient) {
        // While a message is being edited the title stays on the edit title, and onMessageChanged
        // restores the name once editing ends. The hint is updated in both cases.
        if (viewModel.selectedMessageLive.value == null) {
            title = recipient.displayNameFor(viewModel.nameDisplayMode)
        }
        updateHint(recipient)
    }

    private fun onMessageChanged(selectedMessageForEdit: ConversationMessage?) {
        // Null means editing ended, so the title goes back to the recipient name, or null if no
        // recipient is loaded.
        if (selectedMessageForEdit == null) {
            title = viewModel.recipientLive.value?.displayNameFor(viewModel.nameDisplayMode)
        } else {
            title = getString(R.string.title_edit_message)
            binding.inputPanel.editMessage(selectedMessageForEdit)
        }
    }

    private fun onEditingChanged(isEditing: Boolean) {
        binding.inputPanel.setEditingInProgress(isEditing)
    }

    private fun onThreadSettingsChanged(threadSettings: ThreadSettings) {
        // Archived or inactive threads skip the access type lookup; updateAccessBanner shows their
        // own banners from the settings alone.
        if (threadSettings.archived || threadSettings.inActiveOnThread) return
        viewModel.loadConversationAccessType(threadSettings.threadId)
    }

    private fun onConversationStateChanged(conversationState: ConversationState?) {
        // A started conversation loads its real thread from its starting message id. A not-started
        // one loads a temporary thread id with no starting message.
        when (conversationState) {
            is ConversationStarted -> messagesViewModel.loadThread(
                threadId = conversationState.threadId,
                isTempThread = false,
                lastSeenMessageId = conversationState.startingMessageId
            )

            is ConversationNotStarted -> messagesViewModel.loadThread(
                threadId = conversationState.tempThreadId,
                isTempThread = true,
                lastSeenMessageId = null
            )

            else -> {}
        }
        // Once any state exists, a payload from the launch intent, if getContentIfNotHandled
        // yields it, is sent through sendMessage. Messages passed in at launch therefore go out
        // only after the conversation is set up.
        if (conversationState != null) {
            viewModel.pendingPayload?.getContentIfNotHandled()?.let { sendMessage(it) }
        }
    }

    private fun observePusherEvents(onPusherEvent: LiveData<Event<CommshubPusherEventPayload?>>) {
        onPusherEvent.observe(
            this,
            EventObserver<CommshubPusherEventPayload?> { event ->
                event ?: return@EventObserver
                when (event.eventType) {
                    CommshubPusherEventType.LEFT_GROUP -> handleLeftGroupEvent(event)
                    else -> {}
                }
            }
        )
    }

    private fun observeAccessState(
        loading: LiveData<Boolean>,
        dataError: LiveData<Boolean>,
        messagesInitialLoadingError: LiveData<Boolean>,
        accessType: LiveData<ConversationAccessType?>,
        settings: LiveData<ThreadSettings?>,
        allUsersDeactivated: LiveData<Boolean>,
        createdByLiveData: LiveData<UserType?>
    ) {
        // One observer is shared by all seven sources, so a change in any of them recomputes the
        // state from the latest value of every source.
        val observer = Observer<Any?> {
            updateAccessBanner(
                loading = loading,
                dataError = dataError,
                messagesInitialLoadingError = messagesInitialLoadingError,
                accessType = accessType,
                settings = settings,
                allUsersDeactivated = allUsersDeactivated,
                createdByLiveData = createdByLiveData
            )
        }
        loading.observe(this, observer)
        dataError.observe(this, observer)
        accessType.observe(this, observer)
        settings.observe(this, observer)
        messagesInitialLoadingError.observe(this, observer)
        allUsersDeactivated.observe(this, observer)
        createdByLiveData.observe(this, observer)
    }

    // Chooses between status banner, view-only and ready input from the current flags.
    private fun updateAccessBanner(
        loading: LiveData<Boolean>,
        dataError: LiveData<Boolean>,
        messagesInitialLoadingError: LiveData<Boolean>,
        accessType: LiveData<ConversationAccessType?>,
        settings: LiveData<ThreadSettings?>,
        allUsersDeactivated: LiveData<Boolean>,
        createdByLiveData: LiveData<UserType?>
    ) {
        // Missing values count as false, and a missing access type matches neither VIEW_ONLY nor
        // ALL.
        val isLoading = loading.value ?: false
        val isDataError = dataError.value ?: false
        val isInitialMessageError = messagesInitialLoadingError.value ?: false
        val access = accessType.value
        val isArchived = settings.value?.archived ?: false
        val isInActive = settings.value?.inActiveOnThread ?: false
        val hasDisabledMembers = allUsersDeactivated.value ?: false
        val createdByType = createdByLiveData.value
        val isLimitedCreator = createdByType == UserType.SYLELOR_ENGAGE
        // Every flag below is false while loading or after a load error, so in those cases the
        // when matches nothing and the panels keep their last state.
        val shouldHideActionInput = isInActive && !isLoading && !isInitialMessageError && !isDataError
        val shouldShowArchivedBanner = isArchived && !isLoading && !isInitialMessageError && !isDataError
        // VIEW_ONLY access hides all panels only for SYLELOR_ENGAGE conversations; any other
        // VIEW_ONLY conversation falls to the members-only banner.
        val shouldShowViewOnlyState = access == ConversationAccessType.VIEW_ONLY && isLimitedCreator && !isArchived && !isLoading && !isInitialMessageError && !isDataError
        val shouldShowArchivedMembersOnlyBanner = access == ConversationAccessType.VIEW_ONLY && !isArchived && !isLoading && !isInitialMessageError && !isDataError
        val shouldShowDeactivatedMembersObstructBanner = hasDisabledMembers && !isArchived && !isLoading && !isInitialMessageError && !isDataError
        val shouldShowOutputPanel = access == ConversationAccessType.ALL && !hasDisabledMembers && !isLoading && !isInitialMessageError && !isDataError
        // Order decides between overlapping cases: an inactive and archived thread, once loaded,
        // shows the inactive message, and ALL access with deactivated members shows the
        // obstruction banner rather than the input.
        when {
            shouldHideActionInput -> showStatusMessage(R.string.inactive_conversation)
            shouldShowArchivedBanner -> showStatusMessage(R.string.archived_message)
            shouldShowViewOnlyState -> showViewOnlyState()
            shouldShowArchivedMembersOnlyBanner -> showStatusMessage(R.string.members_only_conversation_new)
            shouldShowDeactivatedMembersObstructBanner -> showStatusMessage(R.string.message_obstruction)
            shouldShowOutputPanel -> showReadyState()
        }
    }

    private fun handleLeftGroupEvent(event: CommshubPusherEventPayload) {
        // Payloads of another type are ignored, and the screen finishes only when the event is for
        // the conversation shown here.
        val payload = event.getPayload() as? LeftGroupPusherEvent ?: return
        if (viewModel.isCurrentConversation(payload.conversation.id)) {
            finish()
        }
    }

    private fun onRefreshRequested() {
        viewModel.clearMentionSearch()
    }

    private fun onMentionQueryAll(query: String) {
        // Builds the pseudo user for mentioning everyone from string resources, so it can be
        // offered with the results for the query.
        val name = MentionUser.all(
            all = getString(R.string.mentions_user_id_all),
            hint = getString(R.string.mentions_user_display_name_all),
        )
        viewModel.searchMentions(query, name)
    }

    private fun applyArgs(args: ConversationArgs) {
        // The recipient is resolved from either the full recipient or its id; a null result throws
        // at the !! assertion.
        val recipient = viewModel.resolveRecipient(
            extraRecipient = args.recipient,
            extraRecipientId = args.recipientId
        )!!
        val threadId = args.threadId
        // A starting message always wins. Otherwise the last seen id is used only when there are
        // unread messages; for example unread 3 and last seen 57 gives 57, while unread 0 or null
        // gives null.
        val messageId =
            if (args.startingMessage != null) args.startingMessage.messageId
            else args.lastSeenMessageId.takeIf { (args.unreadCount ?: 0) > 0 }
        val unreadCount = args.unreadCount
        val payload = args.sendMessagePayload
        val filteredBrandId = args.filteredBrandId
        val highestBrandId = args.highestBrandId

        viewModel.initialize(
            recipient = recipient,
            threadId = threadId,
            startingMessageId = messageId,
            unreadCount = unreadCount,
            payload = payload,
            isThread = false,
            filteredBrandId = filteredBrandId,
            createdByType = args.createdByType,
            highestBrandId = highestBrandId,
        )
    }

    private fun showStatusMessage(@StringRes messageId: Int) {
        binding.inputPanel.hide()
        binding.audioPanel.hide()
        binding.disabledBanner.showMessage(messageId)
        // The 42 dp bottom inset leaves room for the banner; showViewOnlyState sets it to 0 and
        // showReadyState leaves it unchanged.
        viewModel.setBottomInset(dpToPx(42f, this))
    }

    private fun showReadyState() {
        binding.inputPanel.show()
        binding.audioPanel.hide()
        binding.disabledBanner.hide()
    }

    private fun showViewOnlyState() {
        binding.inputPanel.hide()
        binding.audioPanel.hide()
        binding.disabledBanner.hide()
        viewModel.setBottomInset(dpToPx(0.0f, this))
    }

    private fun updateHint(recipient: Recipient?) {
        recipient ?: return
        // The hint uses the same name display mode as the title; a null recipient leaves the
        // current hint as it is.
        binding.inputPanel.hint = (
            getString(
                R.string.default_chat_box_hint_value,
                recipient.displayNameFor(viewModel.nameDisplayMode)
            )
        )
    }

    companion object {
        /**
         * The keys are shared by createIntent and ConversationArgs.from, so any change has to be
         * made in both.
         */
        private const val EXTRA_RECIPIENT = "EXTRA_RECIPIENT"
        private const val EXTRA_STARTING_MESSAGE = "EXTRA_STARTING_MESSAGE"
        private const val EXTRA_MESSAGE_PAYLOAD = "EXTRA_MESSAGE_PAYLOAD"
        private const val EXTRA_LAST_SEEN_MESSAGE_ID = "EXTRA_LAST_SEEN_MESSAGE_ID"
        private const val EXTRA_THREAD_ID = "EXTRA_THREAD_ID"
        private const val EXTRA_UNREAD_COUNT = "EXTRA_UNREAD_COUNT"
        private const val EXTRA_RECIPIENT_ID = "EXTRA_RECIPIENT_ID"
        private const val EXTRA_FILTERED_BRAND_ID = "EXTRA_FILTERED_BRAND_ID"
        private const val EXTRA_HIGHEST_BRAND_ID = "EXTRA_HIGHEST_BRAND_ID"
        private const val EXTRA_CREATED_BY_TYPE = "EXTRA_CREATED_BY_TYPE"

        fun createIntent(
            context: Context,
            threadId: Long? = null,
            recipient: Recipient? = null,
            recipientId: RecipientId? = null,
            payload: CommsHubInputPanelPayload? = null,
            message: ConversationMessage? = null,
            lastSeenMessageId: Long? = null,
            unreadCount: Int? = null,
            filteredBrandId: Long? = null,
            highestBrandId: Long? = null,
            createdByType: UserType? = null
        ): Intent {
            // Null arguments are still put as extras; on reading, from treats them like absent
            // extras. The cast on createdByType selects the Parcelable overload of putExtra, which
            // matches how from reads it.
            return Intent(context, ConversationActivity::class.java)
                .putExtra(EXTRA_THREAD_ID, threadId)
                .putExtra(EXTRA_MESSAGE_PAYLOAD, payload)
                .putExtra(EXTRA_STARTING_MESSAGE, message)
                .putExtra(EXTRA_LAST_SEEN_MESSAGE_ID, lastSeenMessageId)
                .putExtra(EXTRA_UNREAD_COUNT, unreadCount)
                .putExtra(EXTRA_RECIPIENT, recipient)
                .putExtra(EXTRA_RECIPIENT_ID, recipientId)
                .putExtra(EXTRA_FILTERED_BRAND_ID, filteredBrandId)
                .putExtra(EXTRA_HIGHEST_BRAND_ID, highestBrandId)
                .putExtra(EXTRA_CREATED_BY_TYPE, createdByType as Parcelable?)
        }
    }
}
