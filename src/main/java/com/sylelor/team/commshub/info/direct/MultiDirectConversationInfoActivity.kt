/*
 * Shows the info screen for a direct conversation with several participants. createIntent packs
 * participants, conversation id, thread settings and an optional filtered brand id into the
 * Intent, and the activity reads them back from the intent each time they are accessed. onCreate
 * binds the layout and fills the participant list and title, then seeds the view model with the
 * intent's thread settings before init. It then observes the live thread settings so later changes
 * reach setThreadSettings. Clicks open the files, members or add-member screens, or toggle mute
 * through the view model.
 */
package com.sylelor.team.commshub.info.direct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.commshub.create.direct.CreateDirectConversationActivity
import com.sylelor.team.commshub.info.direct.members.ConversationMembersActivity
import com.sylelor.team.commshub.info.files.ConversationFilesActivity
import com.sylelor.team.databinding.ActivityDirectConversationInfoBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.thread.LiveThreadSettings
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setStatusBarStyle
import com.sylelor.team.utils.extensions.showApiError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultiDirectConversationInfoActivity() : Hilt_MultiDirectConversationInfoActivity(), CommsHubContext {

    companion object {

        /**
         * Each key is prefixed with the class name so these extras are set apart from extras that
         * other activities put in the same Intent.
         */
        private val participantsExtraKey: String = MultiDirectConversationInfoActivity::class.java.name + "_CONVERSATION_PARTICIPANTS_EXTRA"
        private val conversationIdExtraKey: String = MultiDirectConversationInfoActivity::class.java.name + "_CONVERSATION_ID_EXTRA"
        private val threadSettingExtraKey: String = MultiDirectConversationInfoActivity::class.java.name + "_EXTRA_THREAD_SETTING"
        private val filteredBrandIdExtraKey: String = MultiDirectConversationInfoActivity::class.java.name + "_EXTRA_FILTERED_BRAND_ID"

        /**
         * Public read-only accessors let other screens read the same extras without seeing the
         * private key fields.
         */
        val conversationIdKey get() = conversationIdExtraKey

        val participantsKey get() = participantsExtraKey

        val filteredBrandIdKey get() = filteredBrandIdExtraKey

        val threadSettingKey get() = threadSettingExtraKey

        fun createIntent(
            context: Context,
            members: List<Recipient>?,
            conversationId: Long,
            threadSettings: ThreadSettings,
            filteredBrandId: Long? = null
        ): Intent =
            Intent(context, MultiDirectConversationInfoActivity::class.java).apply {
                // A null members list stores a null extra, which makes the participants getter
                // throw once the activity reads it; the copy into ArrayList is needed because this
                // extra method accepts only an ArrayList.
                putParcelableArrayListExtra(participantsKey, members?.let { ArrayList(it) })
                putExtra(conversationIdKey, conversationId)
                putExtra(threadSettingKey, threadSettings)
                putExtra(filteredBrandIdKey, filteredBrandId)
            }
    }

    /**
     * Falls back to 0 when the extra is missing.
     */
    private val conversationId get() = intent.getLongExtra(conversationIdKey, 0)

    private val brasaRioManager by lazy { BrasaRioManager.manager }

    /**
     * A getter rather than a stored field, so every access re-reads the intent, and it throws
     * IllegalAccessException when the extra is absent.
     */
    private val participants get() = intent.getParcelableArrayListExtra<Recipient>(participantsKey)
        ?: throw IllegalAccessException("Particepants must be provided")
    private val viewModel: MultiDirectConversationInfoViewModel by viewModels()
    lateinit var binding: ActivityDirectConversationInfoBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_direct_conversation_info)

        initViews()
        loadThreadSettings()
        initViewModel()

        // When the view model has no thread settings, the safe call yields null and
        // observeThreadSettings then registers nothing.
        viewModel.threadSettings?.live().also { observeThreadSettings(it) }
    }

    private fun initViewModel() {
        viewModel.init(conversationId)

        viewModel.conversationInfo.observe(
            this,
            {
                // The add-members button is visible only when the conversation info carries a
                // filtered brand id, and it is hidden while the info is null.
                binding.addMembersBtn.visibility = (if (it?.filteredBrandId != null) View.VISIBLE else View.GONE)
            }
        )

        viewModel.errorEvents.observe(
            this,
            EventObserver {
                // Null event payloads are skipped, and non-null errors are shown through
                // showApiError.
                it?.also { showApiError(it) }
            }
        )
    }

    private fun initViews() {
        setStatusBarStyle()

        val adapter = ParticipantsAdapter();

        adapter.submitList(participants)

        binding.apply {
            lifecycleOwner = this@MultiDirectConversationInfoActivity
            viewModel = this@MultiDirectConversationInfoActivity.viewModel

            divider.setOnClickListener { onOpenFiles() }
            membersList.adapter = adapter
            // Participants are laid out in centered rows that wrap onto new lines when the row
            // width is used up.
            membersList.layoutManager = FlexboxLayoutManager(this@MultiDirectConversationInfoActivity).apply {
                alignItems = AlignItems.CENTER
                justifyContent = JustifyContent.CENTER
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
            }
            subtitleLabel.text = getString(R.string.comms_info_room_members, participants.size)
            membersSection.setMemberCount(participants.size)
            // The title is capped at three names. For example, five participants produce "A , B ,
            // C +2", while three or fewer list every name.
            nameLabel.text = if (participants.size > 3) {
                String.format("%s %s", participants.take(3).joinToString(" , ") { recipient -> recipient.displayNameFor(this@MultiDirectConversationInfoActivity.viewModel.nameDisplayMode) }, "+${participants.size - 3}")
            } else {
                participants.joinToString(" , ") { recipient -> recipient.displayNameFor(this@MultiDirectConversationInfoActivity.viewModel.nameDisplayMode) }
            }
            membersSection.root.setOnClickListener { onOpenMembers() }
            addMembersBtn.setOnClickListener { onAddMembers() }
            membersLayout.setOnClickListener { onMuteToggle() }
        }
    }

    private fun onOpenFiles() {
        // With no thread settings loaded, thread id 0 is passed.
        startActivity(ConversationFilesActivity.createIntent(this, viewModel.threadSettings?.threadId ?: 0L))
    }

    private fun onOpenMembers() {
        ConversationMembersActivity.createIntent(
            this,
            participants.size,
            isFromInfoConversation = true,
            conversationId = conversationId,
            currentUserId = viewModel.user.teamId,
            filteredBrandId = viewModel.filteredBrandId
        ).also { startActivity(it) }
    }

    private fun onAddMembers() {
        // The analytics event is sent before the creation screen is started, and that screen gets
        // the current participants.
        brasaRioManager.trackEvent(BrasaRioXEvent.ADD_USER_TO_MULTI_INDIVIDUAL_MESSAGE)
        CreateDirectConversationActivity.createIntent(this, participants)
            .also { startActivity(it) }
    }

    // Unmutes a muted conversation, otherwise mutes it
    private fun onMuteToggle() {
        brasaRioManager.trackEvent(BrasaRioXEvent.MUTE_A_CONVERSATION)
        // Unmutes only when the current settings say muted. Settings with muted false, or no
        // settings value at all, lead to muteConversation, because takeIf then yields null and the
        // elvis branch runs.
        viewModel.threadSettingsLiveData.value
            ?.takeIf { it.muted }
            ?.also { viewModel.unMuteConversation() }
            ?: viewModel.muteConversation()
    }

    private fun observeThreadSettings(liveThreadSettings: LiveThreadSettings?) {
        // Each emitted value replaces the view model's thread settings, which keeps the mute state
        // in step after the intent's initial value.
        liveThreadSettings?.observe(this, { viewModel.setThreadSettings(it) })
    }

    private fun loadThreadSettings() {
        // The intent's parcelled settings become the initial state, and this is null if the extra
        // was not supplied.
        viewModel.setThreadSettings(intent.getParcelableExtra(threadSettingKey))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's up arrow closes the screen rather than navigating to a parent activity.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
