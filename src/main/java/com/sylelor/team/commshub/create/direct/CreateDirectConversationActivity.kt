/*
 * Lets the user pick the people for a direct conversation and write the first message on the same
 * screen. Each change to the selection in SelectEmployeesViewModel resets ConversationViewModel
 * and sets it up again with a Recipient built from the current selection. When a new conversation
 * is requested, the conversationPending flag is set. The next ConversationStarted state then swaps
 * the selection fragment for a ConversationFragment and loads the thread. Sending a message hands
 * everything to ConversationActivity and closes this screen. A result from the location picker
 * clears the selection and switches the brand the selection searches in.
 */
package com.sylelor.team.commshub.create.direct

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.ConversationActivity
import com.sylelor.team.commshub.conversation.ConversationFragment
import com.sylelor.team.commshub.conversation.ConversationMessagesViewModel
import com.sylelor.team.commshub.conversation.ConversationStarted
import com.sylelor.team.commshub.conversation.ConversationViewModel
import com.sylelor.team.commshub.conversation.views.panel.CommsHubAudioRecorderPanel
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel
import com.sylelor.team.commshub.create.CreateConversationActivity
import com.sylelor.team.commshub.create.SelectEmployeesFragment
import com.sylelor.team.commshub.create.SelectEmployeesViewModel
import com.sylelor.team.commshub.create.locations.LocationSelectorActivity
import com.sylelor.team.commshub.create.views.MembersSelectionSearchView
import com.sylelor.team.databinding.ActivityCreateDirectConversationBinding
import com.sylelor.team.databinding.LayoutMentionsBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientId
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.model.CommsRestrictions
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.MentionUser
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.models.Brand
import com.sylelor.team.utils.extensions.applyWindowInsets
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point. The overridden members (mentionsBinding, inputPanel, audioRecorderPanel and
 * the callbacks) fill in the contract of the inherited conversation-input behaviour.
 */
@AndroidEntryPoint
class CreateDirectConversationActivity : Hilt_CreateDirectConversationActivity() {

    /**
     * Assigned in onCreate. Every getter and listener below reads it, so reaching any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCreateDirectConversationBinding
    /**
     * Points at the mentions layout included inside the main binding, so it must be set right
     * after the content view is inflated.
     */
    override lateinit var mentionsBinding: LayoutMentionsBinding

    /**
     * All three view models are scoped to this activity and survive configuration changes, unlike
     * the fields above.
     */
    private val selectEmployeesViewModel: SelectEmployeesViewModel by viewModels()
    private val conversationMessagesViewModel: ConversationMessagesViewModel by viewModels()
    private val conversationViewModel: ConversationViewModel by viewModels()

    /**
     * True only from onNewConversationRequested until the selection fragment is shown again. It
     * gates the conversationStateLive observer, so a ConversationStarted state that nobody asked
     * for never swaps the fragments.
     */
    private var conversationPending = false

    override val inputPanel: CommsHubInputPanel
        get() = binding.inputPanel

    override val audioRecorderPanel: CommsHubAudioRecorderPanel
        get() = binding.audioRecorderPanel

    /**
     * These three flags are all constant false, so canSendVoiceNotes and canSendAttachments always
     * return true here. Voice-note permission is pushed separately through setInputPermissions in
     * the restrictions observer.
     */
    private val isRecordingDisabled: Boolean
        get() = false

    private val isAttachmentDisabled: Boolean
        get() = false

    private val isAudioNoteDisabled: Boolean
        get() = false

    override fun canSendVoiceNotes() = !isRecordingDisabled && !isAudioNoteDisabled

    override fun canSendAttachments() = !isAttachmentDisabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_direct_conversation)
        mentionsBinding = binding.mentionsLayout

        // Uses a close icon with zero content insets. Navigation taps reach onOptionsItemSelected
        // as android.R.id.home.
        setupToolbar {
            setNavigationIcon(R.drawable.ic_close)
            contentInsetStartWithNavigation = 0
            contentInsetEndWithActions = 0
        }

        // Only on first creation. After recreation the fragment manager restores whichever
        // fragment was last in the container.
        if (savedInstanceState == null) {
            showSelectEmployeesFragmentIfAbsent()
        }

        setupViews()
        initInputPanels()

        observeConversationViewModel()
        observeSelectionViewModel()
        // Initial participants from the intent are applied once. After recreation the selection is
        // already held by the view model, and applying them again would overwrite later edits.
        if (savedInstanceState == null) {
            applyInitialParticipants(CreateDirectConversationArgs.fromIntent(intent))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The refreshed state arrives through conversationStateLive, whose observer only reacts now
     * that the flag is set.
     */
    override fun onNewConversationRequested() {
        conversationPending = true
        conversationViewModel.refreshConversationState()
    }

    override fun onConversationResumed() {
        // A null state or one that is not started is ignored, so there is no thread to subscribe
        // to yet.
        val conversationState = conversationViewModel.conversationState ?: return
        if (conversationState !is ConversationStarted) return

        conversationViewModel.subscribeToThread(conversationState.threadId)
    }

    override fun setInputBottomMargin(inset: Float) {
        val view = binding.mentionsLayout.root
        (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = inset.toInt()
        view.requestLayout()
        conversationViewModel.setBottomInset(inset)
    }

    override fun onMentionsDismissed() {
        // Posts the work to the main thread, or runs it at once if already there, before touching
        // the view model.
        runOnUiThread {
            conversationViewModel.clearMentionSearch()
        }
    }

    override fun onMentionQueryChanged(query: String) {
        runOnUiThread {
            // The localized "all" entry is built fresh on each query and passed as the base entry
            // for the search.
            val base = MentionUser.all(
                getString(R.string.comms_hub_mention_all),
                getString(R.string.comms_hub_mention_everyone_descr),
            )
            conversationViewModel.searchMentions(query, base)
        }
    }

    override fun sendMessage(messagePayload: CommsHubInputPanel.CommsHubInputPanelPayload) {
        // Built from every selected entry. The selection observer, by contrast, drops entries
        // whose id is 0.
        val recipients = selectEmployeesViewModel.selectedList.map {
            Recipient.fromUser(
                CommsHubUser(
                    id = it.id,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    knownAs = it.knownAs,
                    profileImage = it.profileImage,
                )
            )
        }
        // Null when no conversation has started yet, so ConversationActivity gets only the
        // recipient and payload.
        val threadId = (conversationViewModel.conversationState as? ConversationStarted)?.threadId
        // If no brand is loaded, the elvis return in the arguments leaves sendMessage before
        // startActivity runs, so nothing is sent and the screen stays open.
        startActivity(
            ConversationActivity.createIntent(
                context = this,
                recipient = Recipient(
                    id = RecipientId.ofParticipants(recipients),
                    participants = recipients,
                ),
                threadId = threadId,
                payload = messagePayload,
                filteredBrandId = selectEmployeesViewModel.brandLive.value?.id ?: return,
            )
        )
        applyWindowInsets(binding.root)
        // Closing here means Back from the conversation does not return to recipient selection.
        finish()
    }

    private fun setupViews() {
        setupMemberSelection()
        setupCreateGroupButton()
        setupInputPanel(binding.inputPanel, conversationViewModel.nameDisplayMode)
        binding.selectorViewModel = selectEmployeesViewModel
        binding.lifecycleOwner = this
        binding.sendButton.setOnClickListener {
            // Request code 100 is matched in onActivityResult. -1L is sent when no brand is loaded
            // yet.
            startActivityForResult(
                LocationSelectorActivity.createIntent(this, selectEmployeesViewModel.brandLive.value?.id ?: -1L),
                100,
            )
        }
    }

    private fun setupCreateGroupButton() {
        // Carries the current selection, brand and search query into group creation, then closes
        // this screen. With no brand id, the labelled return skips both the start and the finish.
        binding.createGroupLayout.setOnClickListener {
            BrasaRioManager.manager.trackEvent(BrasaRioXEvent.CREATE_A_GROUP_BUTTON)
            startActivity(
                CreateConversationActivity.createIntent(
                    context = this,
                    isGroupCreation = true,
                    selectedEmployees = selectEmployeesViewModel.selectedList,
                    filteredBrandId = selectEmployeesViewModel.brandLive.value?.id ?: return@setOnClickListener,
                    searchQuery = selectEmployeesViewModel.searchQuery.orEmpty(),
                )
            )
            finish()
        }
    }

    private fun setupMemberSelection() {
        binding.membersSearchView.configure(
            selectEmployeesViewModel.selector,
            selectEmployeesViewModel.searchQuery,
            conversationViewModel.nameDisplayMode,
        )
        binding.membersSearchView.listener = object : MembersSelectionSearchView.MembersSelectionSearchViewListener {
            // A tap on a shown member removes it from the selection rather than adding it.
            override fun onMemberSelected(recipient: Recipient) {
                selectEmployeesViewModel.removeRecipientSelection(recipient)
            }

            // Typing brings the selection fragment back, which also clears conversationPending,
            // then reruns the search within the current brand.
            override fun onSearchQueryChanged(query: String) {
                showSelectEmployeesFragmentIfAbsent()
                selectEmployeesViewModel.updateSearchQuery(query, selectEmployeesViewModel.brandLive.value?.id)
            }
        }
    }

    private fun observeConversationViewModel() {
        conversationViewModel.commsRestrictionsLive.observe(this) { commsRestrictions ->
            commsRestrictions ?: return@observe
            setInputPermissions(commsRestrictions.sendVoiceNotesEnabled, false, false)
            // Frequently contacted people are shown only in ONE_TO_ONE_ONLY mode. The flag is read
            // later when the selected members are rendered.
            selectEmployeesViewModel.showFrequentlyContacted =
                commsRestrictions.directMessagesCreationMode == CommsRestrictions.DirectMessagesMode.ONE_TO_ONE_ONLY
            updateCreateGroupVisibility()
        }

        conversationViewModel.conversationStateLive.observe(this) { conversationState ->
            if (!conversationPending || conversationState !is ConversationStarted) return@observe

            showConversationFragmentIfAbsent()

            if (conversationMessagesViewModel.observedThreadId == null) {
                conversationMessagesViewModel.loadThread(
                    conversationState.threadId,
                    false,
                    conversationState.startingMessageId,
                )
            }
        }

        // Observed without a UI reaction.
        conversationViewModel.recipientLive.observe(this) {
        }

        // Mention search requests coming from the state stream are handed straight back to the
        // view model.
        observeMentionSearch(conversationViewModel.mentionSearchStateLive) { query, allUser ->
            conversationViewModel.requestMentionSearch(query, allUser)
        }
    }

    private fun observeSelectionViewModel() {
        // The flow mode is set before the observers below are registered.
        selectEmployeesViewModel.setFlowMode(CommsHubFlowMode.DIRECT_MESSAGE)

        selectEmployeesViewModel.brandLive.observe(this) { brand ->
            if (brand != null) {
                binding.brand = brand
            }
        }

        // Loading hides the create-group button. Each change re-evaluates its visibility.
        selectEmployeesViewModel.loading.observe(this) {
            updateCreateGroupVisibility()
        }

        selectEmployeesViewModel.selectedEmployees.observe(this) { employees ->
            binding.membersSearchView.setMembers(employees, selectEmployeesViewModel.showFrequentlyContacted)
            val recipients = employees
                .filter { it.id != 0L }
                .map { Recipient.fromUser(it.toCommsHubUser()) }

            binding.inputPanel.sendEnabled = recipients.isNotEmpty()
            binding.audioRecorderPanel.sendEnabled = recipients.isNotEmpty()

            // Every selection change drops the previous conversation state and messages, so a
            // thread from an earlier set of people is never reused.
            conversationViewModel.resetState()
            conversationMessagesViewModel.clearMessages()

            // With no recipients, nothing is set up again and both send buttons stay disabled.
            if (recipients.isEmpty()) return@observe

            conversationViewModel.initialize(
                Recipient(
                    id = RecipientId.ofParticipants(recipients),
                    participants = recipients,
                ),
                null,
                null,
                null,
                null,
                false,
                selectEmployeesViewModel.brandLive.value?.id,
            )
        }
    }

    private fun initInputPanels() {
        binding.inputPanel.apply {
            hint = getString(R.string.comms_hub_message)
            // Sending starts disabled. Only the selectedEmployees observer turns it on.
            sendEnabled = false
        }
        binding.audioRecorderPanel.sendEnabled = false
    }

    private fun applyInitialParticipants(args: CreateDirectConversationArgs) {
        if (args.participants.isEmpty()) return
        selectEmployeesViewModel.setSelectedEmployees(
            selectedEmployees = args.participants.mapNotNull(Recipient::user).map { Employee.create(it) }
        )
    }

    private fun showConversationFragmentIfAbsent() {
        // The tag check keeps a second replace from running while the conversation is already
        // shown.
        if (supportFragmentManager.findFragmentByTag(ConversationFragment::class.java.name) != null) return
        updateCreateGroupVisibility()
        addConversationFragment()
    }

    private fun showSelectEmployeesFragmentIfAbsent() {
        if (supportFragmentManager.findFragmentByTag(SelectEmployeesFragment::class.java.name) != null) return
        updateCreateGroupVisibility()
        // Showing the selection again cancels any pending conversation, so a late
        // ConversationStarted state does not swap the fragment back.
        conversationPending = false
        addSelectEmployeesFragment()
    }

    private fun addConversationFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.container,
                ConversationFragment.newInstance(),
                ConversationFragment::class.java.name,
            )
            // A plain commit throws IllegalStateException if it runs after the state has been
            // saved.
            commit()
        }
    }

    private fun addSelectEmployeesFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.container,
                SelectEmployeesFragment.create(
                    membersSelectorOnly = true,
                    flowMode = CommsHubFlowMode.DIRECT_MESSAGE,
                ),
                SelectEmployeesFragment::class.java.name
            )
            // Lets the replace go through even after state is saved, such as when called from
            // onActivityResult. The transaction may then be lost if the activity is recreated.
            commitAllowingStateLoss()
        }
    }

    private fun updateCreateGroupVisibility() {
        val hasSelectEmployeesFragment = supportFragmentManager.findFragmentByTag(SelectEmployeesFragment::class.java.name) != null
        // The button is visible only when the selection fragment is present, group creation is not
        // BLOCKED and nothing is loading. Missing restrictions count as allowed, and a null
        // loading value counts as not loading.
        val isVisible = hasSelectEmployeesFragment
            && conversationViewModel.commsRestrictionsLive.value?.groupMessagesCreationMode != CommsRestrictions.GroupMessagesMode.BLOCKED
            && !(selectEmployeesViewModel.loading.value ?: false)

        binding.createGroupLayout.isVisible = isVisible
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results return before super is called, so no fragment sees them either.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            100 -> {
                val brand: Brand? = data?.getParcelableExtra("SELECTED_ITEM_EXTRA")
                // Picking the brand already in use changes nothing. A different brand clears the
                // current selection before the search moves to it.
                if (brand != null && brand.id != selectEmployeesViewModel.brandLive.value?.id) {
                    showSelectEmployeesFragmentIfAbsent()
                    selectEmployeesViewModel.clearSelection()
                    selectEmployeesViewModel.updateSelectedLocation(selectedLocation = brand)
                }
                super.onActivityResult(requestCode, resultCode, data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Keys shared by createIntent and CreateDirectConversationArgs.fromIntent. Both sides must
         * use the same strings.
         */
        private const val EXTRA_ERROR_CODE = "EXTRA_ERROR_CODE"
        private const val EXTRA_PARTICIPANTS = "EXTRA_PARTICIPANTS"

        fun createIntent(
            context: Context,
            participants: List<Recipient> = emptyList(),
            apiErrorCode: ApiError.Code? = null,
        ): Intent {
            // Participants are stored as a parcelable list. The error code goes in as a
            // Serializable extra and is read back with getSerializableExtra.
            return Intent(context, CreateDirectConversationActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_PARTICIPANTS, ArrayList(participants))
                .putExtra(EXTRA_ERROR_CODE, apiErrorCode)
        }
    }

    /**
     * Parsed view of the launch intent.
     */
    data class CreateDirectConversationArgs(
        val participants: List<Recipient>,
        val apiErrorCode: ApiError.Code?,
    ) {

        companion object {
            /**
             * A missing participants extra becomes an empty list. A missing error code, or one of
             * another type, becomes null.
             */
            fun fromIntent(intent: Intent): CreateDirectConversationArgs {
                return CreateDirectConversationArgs(
                    participants = intent.getParcelableArrayListExtra<Recipient>(EXTRA_PARTICIPANTS).orEmpty(),
                    apiErrorCode = intent.getSerializableExtra(EXTRA_ERROR_CODE) as? ApiError.Code,
                )
            }
        }
    }
}
