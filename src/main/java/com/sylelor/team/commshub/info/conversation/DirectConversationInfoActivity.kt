/*
 * Shows the info screen for a direct conversation with one user, letting them view the profile
 * image, list the user's brand locations, open the conversation's files and toggle mute. onCreate
 * binds the layout, builds a media preview controller that requests permissions through the
 * launcher, wires click handlers, starts the profile load, seeds the view model with thread
 * settings from the intent, then observes profile, errors and live thread settings. The order
 * matters: binding and controller must exist before any handler or callback can touch them, and
 * the intent's settings must be set before currentThreadSettings is read to start live
 * observation.
 */
package com.sylelor.team.commshub.info.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.commshub.info.ConversationImageFilterActions
import com.sylelor.team.commshub.info.files.ConversationFilesActivity
import com.sylelor.team.commshub.preview.CommsHubMediaPreviewController
import com.sylelor.team.databinding.ActivityConversationInfoBinding
import com.sylelor.team.di.commshub.thread.LiveThreadSettings
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.net.commshub.model.UserProfile
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.configureActivity
import com.sylelor.team.utils.extensions.showApiError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DirectConversationInfoActivity : Hilt_DirectConversationInfoActivity(), CommsHubContext {

    /**
     * Assigned in onCreate; the permission result and image callbacks both use it, so it must be
     * set before either can fire.
     */
    private lateinit var mediaPreviewController: CommsHubMediaPreviewController

    /**
     * Registered as a field so it exists before the activity starts; on grant it runs the
     * controller's pending action, and on denial nothing happens.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            mediaPreviewController.runPendingAction()
        }
    }

    /**
     * Save opens the profile image URL as a one-item preview at index 0, anchored to the avatar; a
     * null URL does nothing, and delete does nothing.
     */
    private fun createFilterActionsCallbacks(): ConversationImageFilterActions.ConversationImageCallbacks {
        return object : ConversationImageFilterActions.ConversationImageCallbacks {
            override fun onSaveImage() {
                viewModel.getProfileImageUrl()
                    ?.let { mediaPreviewController.show(listOf(it), 0, binding.avatarImage) }
            }

            override fun onDeleteImage() = Unit
        }
    }

    private val viewModel: ConversationInfoViewModel by viewModels()
    lateinit var binding: ActivityConversationInfoBinding

    private fun initViewModel() {
        // On each emission the title becomes the name of the first brand flagged
        // isPrimaryLocation, or is cleared when none matches or brands is null.
        viewModel.userProfile.observe(this) { userProfile: UserProfile ->
            val primaryData =
                userProfile.brands?.find { brand -> brand.isPrimaryLocation }
            binding.titleText.text = primaryData?.name

            // The listener is replaced on every emission, so the sheet always lists the latest
            // profile's brands.
            binding.actionButton.setOnClickListener {
                val memberLocationsBottomSheet = MemberLocationsBottomSheet()
                // All brand names go into the arguments in order, or an empty list if brands is
                // null; MemberLocationsBottomSheet reads them back with the same key.
                val args = Bundle().apply {
                    putStringArrayList(
                        getLocationExtraKey(),
                        ArrayList(userProfile.brands?.map { it.name } ?: emptyList())
                    )
                }
                memberLocationsBottomSheet.arguments = args
                memberLocationsBottomSheet.show(
                    supportFragmentManager, MemberLocationsBottomSheet::class.java.name
                )
            }
        }
        viewModel.errors.observe(this, EventObserver { error ->
            if (error != null) {
                showApiError(error)
            }
        })
    }

    private fun initViews() {
        configureActivity()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Returning true consumes the long press so no normal click follows.
        binding.avatarImage.setOnLongClickListener {
            ConversationImageFilterActions.newInstance(true, false).apply {
                callbacks = createFilterActionsCallbacks()
            }.show(supportFragmentManager, ConversationImageFilterActions.getTag())
            true
        }
        // Opens the files list for the current thread, using 0L when no thread settings are known.
        binding.separator.setOnClickListener {
            startActivity(
                ConversationFilesActivity.createIntent(
                    context = this,
                    conversationId = viewModel.currentThreadSettings?.threadId ?: 0L
                )
            )
        }
        binding.actionsLayout.setOnClickListener {
            BrasaRioManager.manager.trackEvent(BrasaRioXEvent.MUTE_A_CONVERSATION)
            // Only an explicit true unmutes; false or unknown settings lead to a mute.
            val isMuted = viewModel.threadSettings.value?.muted
            if (isMuted == true) {
                viewModel.unmuteConversation()
            } else {
                viewModel.muteConversation()
            }
        }
        // A missing user id extra is loaded as 0.
        viewModel.loadUserProfile(intent.getLongExtra(USER_ID_EXTRA, 0))
    }

    /**
     * A null source means no observation; each emitted value replaces the view model's settings.
     */
    private fun observeThreadSettings(threadSettings: LiveThreadSettings?) {
        threadSettings?.observe(this) {
            viewModel.setThreadSettings(it)
        }
    }

    private fun loadThreadSettingsFromIntent() {
        // An absent extra passes null through, since createIntent allows null settings.
        viewModel.setThreadSettings(intent.getParcelableExtra(THREAD_SETTING_EXTRA))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation_info)
        mediaPreviewController = CommsHubMediaPreviewController(this) { permission ->
            permissionLauncher.launch(permission)
        }
        initViews()
        loadThreadSettingsFromIntent()
        initViewModel()
        // Reads settings just set from the intent, so the live source follows the thread passed
        // in.
        observeThreadSettings(viewModel.currentThreadSettings?.live())
    }

    companion object {

        /**
         * Prefixing with the class name keeps these keys apart from other extras in the same
         * intent.
         */
        private val USER_ID_EXTRA = DirectConversationInfoActivity::class.java.name + "_USER_ID_EXTRA"
        private val LOCATION_EXTRA = DirectConversationInfoActivity::class.java.name + "_LOCATION_EXTRA"
        private val THREAD_SETTING_EXTRA =
            DirectConversationInfoActivity::class.java.name + "_EXTRA_THREAD_SETTING"

        fun getLocationExtraKey(): String = LOCATION_EXTRA

        fun getThreadSettingExtraKey(): String = THREAD_SETTING_EXTRA

        fun getUserIdExtraKey(): String = USER_ID_EXTRA

        fun createIntent(context: Context, userId: Long, threadSettings: ThreadSettings?): Intent {
            return Intent(context, DirectConversationInfoActivity::class.java).also {
                it.putExtra(getUserIdExtraKey(), userId)
                it.putExtra(getThreadSettingExtraKey(), threadSettings)
            }
        }
    }

    /**
     * The up arrow finishes this screen rather than navigating to a parent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
