/*
 * Runs the info screen for a group conversation. It reads the conversation id, recipient,
 * recipient id and thread settings from its launch intent into the view model, and it wires click
 * handlers that open confirm dialogs, bottom sheets and other screens. It also observes view-model
 * live data to update the views or close the screen. onCreate must bind the layout and build the
 * media preview controller before initViews, loadIntentExtras and observeViewModel run, because
 * the handlers and observers use both. Image picks from the file picker, gallery or attachment
 * callbacks end in the view model's uploadGroupImage. Results from child screens come back through
 * onActivityResult, keyed by request codes 100, 200 and 300.
 */
package com.sylelor.team.commshub.info.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.activity.viewModels
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.commshub.info.ConversationImageFilterActions
import com.sylelor.team.commshub.info.files.ConversationFilesActivity
import com.sylelor.team.commshub.info.group.about.AboutGroupActivity
import com.sylelor.team.commshub.info.group.about.AboutItem
import com.sylelor.team.commshub.info.group.about.edit.EditGroupActivity
import com.sylelor.team.commshub.info.group.members.GroupMembersActivity
import com.sylelor.team.commshub.info.group.members.add.AddMembersGroupInfoActivity
import com.sylelor.team.commshub.preview.CommsHubMediaPreviewController
import com.sylelor.team.databinding.ActivityGroupConversationInfoBinding
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventPayload
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventType
import com.sylelor.team.di.commshub.pusher.models.LeftGroupPusherEvent
import com.sylelor.team.di.commshub.recipients.LiveRecipient
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientId
import com.sylelor.team.di.commshub.thread.LiveThreadSettings
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.FilesUtils
import com.sylelor.team.utils.extensions.setupWindow
import com.sylelor.team.utils.extensions.showError
import com.sylelor.team.utils.gallery.GalleryUtils
import com.luck.picture.lib.config.PictureMimeType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class GroupConversationInfoActivity : Hilt_GroupConversationInfoActivity(), CommsHubContext {

    /**
     * Created as a property initializer so it is registered before the activity starts, as the
     * result API requires. The preview controller launches it through the lambda given in
     * onCreate, and a grant lets the controller run its pending action.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onPermissionResult(this, grantResult = it) }

    private val viewModel: GroupConversationInfoViewModel by viewModels()
    lateinit var binding: ActivityGroupConversationInfoBinding
    private lateinit var mediaPreviewController: CommsHubMediaPreviewController
    /**
     * Resolved on first use, so BrasaRioManager.manager is read only when the first event is
     * tracked.
     */
    private val brasaRioManager: BrasaRioManager by lazy { BrasaRioManager.manager }

    /**
     * A fresh callback object is built each time the image bottom sheet opens. Both callbacks read
     * the view model when they fire, not when they are built.
     */
    private fun createFilterActionsCallbacks(): ConversationImageFilterActions.ConversationImageCallbacks {
        return object : ConversationImageFilterActions.ConversationImageCallbacks {
            override fun onSaveImage() {
                // Returns when the recipient is null or its group media is null or empty, so the
                // get(0) below never runs on an empty list.
                if (viewModel.getRecipient()?.groupMedia.isNullOrEmpty()) return
                // Opens the preview on the first media item's href, at index 0 of a one-item list.
                // Nothing happens when that href is null.
                viewModel.getRecipient()?.groupMedia?.get(0)?.href?.let {
                    mediaPreviewController.show(listOf(it), 0)
                }
            }

            override fun onDeleteImage() {
                GroupImageActionsBottomSheet().show(
                    supportFragmentManager,
                    GroupImageActionsBottomSheet::class.java.name
                )
            }
        }
    }

    /**
     * Holds the intent extra keys and the intent builder that callers use to open this screen.
     */
    companion object {
        fun getConversationIdExtraKey() = CONVERSATION_ID_EXTRA_KEY
        fun getRecipientItemExtraKey() = RECIPIENT_ITEM_EXTRA_KEY
        fun getRecipientIdExtraKey() = RECIPIENT_ID_EXTRA_KEY
        fun getThreadSettingExtraKey() = THREAD_SETTING_EXTRA_KEY

        /**
         * Each key is the fully qualified class name plus a suffix, so these extras stay distinct
         * from other extras in the same intent.
         */
        private val CONVERSATION_ID_EXTRA_KEY =
            GroupConversationInfoActivity::class.java.name + "_CONVERSATION_ID_EXTRA"
        private val RECIPIENT_ITEM_EXTRA_KEY =
            GroupConversationInfoActivity::class.java.name + "_EXTRA_RECIPIENT_ITEM"
        private val RECIPIENT_ID_EXTRA_KEY =
            GroupConversationInfoActivity::class.java.name + "_EXTRA_RECIPIENT_ID"
        private val THREAD_SETTING_EXTRA_KEY =
            GroupConversationInfoActivity::class.java.name + "_EXTRA_THREAD_SETTING"

        /**
         * Packs the four values under the keys that loadIntentExtras reads back. recipient and
         * recipientId may be null and then read back as null.
         */
        fun createIntent(
            context: Context,
            conversationId: Long,
            recipient: Recipient?,
            recipientId: RecipientId?,
            threadSettings: ThreadSettings,
        ): Intent {
            val intent = Intent(context, GroupConversationInfoActivity::class.java)
            intent.putExtra(getConversationIdExtraKey(), conversationId)
            intent.putExtra(getRecipientItemExtraKey(), recipient)
            intent.putExtra(getRecipientIdExtraKey(), recipientId)
            intent.putExtra(getThreadSettingExtraKey(), threadSettings)
            return intent
        }
    }

    /**
     * Giving the binding this activity as lifecycle owner lets the layout's bound live data from
     * the view model refresh the views while the screen is active.
     */
    private fun initViews() {
        val viewModel = viewModel

        setupWindow()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Members stay disabled until the group details are loaded
        binding.membersLayout.root.isEnabled = false

        binding.swipeRefresh.setOnRefreshListener { onRefresh(this) }
        binding.divider.setOnClickListener { onFilesClick(this, it) }
        binding.headerLayout.setOnClickListener { onAboutClick(this, viewModel, it) }
        binding.editButton.setOnClickListener {
            // Does nothing until group details are loaded. It uses request code 300, so an edited
            // description returned by the edit screen is applied in onActivityResult.
            viewModel.getGroupDetails()?.let { startActivityForResult(EditGroupActivity.createIntent(this, AboutItem.fromGroupDetails(it), it.id), 300) }
        }
        binding.membersLayout.root.setOnClickListener {
            onMembersClick(this, viewModel, it)
        }
        binding.archivedGroup.setOnClickListener { onArchiveClick(viewModel, this, it) }
        binding.addMembersBtn.setOnClickListener {
            onAddMembersClick(this, viewModel, it)
        }
        binding.leaveButton.setOnClickListener {
            onLeaveGroupClick(
                this,
                viewModel,
                it
            )
        }
        binding.actionsContainer.setOnClickListener { onMuteClick(this, viewModel, it) }
        // The handler always returns true, so the long press is consumed even when no sheet is
        // shown.
        binding.groupAvatar.setOnLongClickListener { onFilterLongClick(viewModel, this, it) }
    }

    /**
     * The group name falls back to an empty string when details are not loaded yet. OK leaves the
     * group and tracks the yes event, and Cancel only tracks the cancel event.
     */
    private fun onLeaveGroupClick(activity: GroupConversationInfoActivity, viewModel: GroupConversationInfoViewModel, v: View) {
        val title = activity.getString(R.string.leave_group_dialog_title)
        val msg = String.format(
            activity.getString(R.string.leave_group_description),
            viewModel.getGroupDetails()?.name ?: "",
            viewModel.getGroupDetails()?.name ?: "",
        )
        activity.showAlertDialogWithAction(title, msg, confirmAction = {
            viewModel.leaveGroup()
            activity.brasaRioManager.trackEvent(BrasaRioXEvent.GROUP_ACTIONS_LEAVE_GROUP_YES_BUTTON)
        }) {
            activity.brasaRioManager.trackEvent(BrasaRioXEvent.GROUP_ACTIONS_LEAVE_GROUP_CANCEL_BUTTON)
        }
    }

    /**
     * The mute event is tracked before the toggle in either direction. Only muted == true unmutes.
     * A muted value of false or null, or no settings value at all, mutes. For example, settings
     * with muted = null lead to muteConversation.
     */
    private fun onMuteClick(activity: GroupConversationInfoActivity, viewModel: GroupConversationInfoViewModel, v: View) {
        activity.brasaRioManager.trackEvent(BrasaRioXEvent.MUTE_A_CONVERSATION)
        viewModel.getSettingsLiveData().value?.let { threadSettings ->
            if (threadSettings.muted == true) {
                viewModel.unmuteConversation()
            } else {
                viewModel.muteConversation()
            }
        } ?: run {
            viewModel.muteConversation()
        }
    }

    /**
     * Shows the sheet only when group details are loaded. Its second argument comes from the owner
     * or co-owner check on those details.
     */
    private fun onFilterLongClick(viewModel: GroupConversationInfoViewModel, activity: GroupConversationInfoActivity, view: View): Boolean {
        viewModel.getGroupDetails()?.let {
            val bottomSheet =
                ConversationImageFilterActions.newInstance(
                    false,
                    viewModel.isOwnerOrCoOwner(it),
                )
            bottomSheet.callbacks = activity.createFilterActionsCallbacks()
            bottomSheet.show(
                activity.supportFragmentManager,
                ConversationImageFilterActions.getTag()
            )
        }
        return true
    }

    private fun onRefresh(activity: GroupConversationInfoActivity) {
        activity.viewModel.refreshConversationDetails()
    }

    private fun onFilesClick(activity: GroupConversationInfoActivity, v: View) {
        activity.brasaRioManager.trackEvent(BrasaRioXEvent.GROUP_ACTIONS_FILES_CLICK_FILES)
        activity.startActivity(
            ConversationFilesActivity
                .createIntent(
                    activity,
                    activity.viewModel.getConversationId()
                )
        )
    }

    private fun onAboutClick(
        activity: GroupConversationInfoActivity,
        viewModel: GroupConversationInfoViewModel,
        view: View,
    ) {
        // The group id falls back to -1 when it is not known. Request code 300 is shared with the
        // edit button, so both paths feed the same description handling.
        activity.startActivityForResult(
            AboutGroupActivity.createIntent(
                activity,
                viewModel.getGroupId() ?: -1,
                viewModel.getConversationId(),
                viewModel.isCoOwnerFlag()
            ),
            300
        )
    }

    private fun onMembersClick(
        activity: GroupConversationInfoActivity,
        viewModel: GroupConversationInfoViewModel,
        view: View,
    ) {
        // The member count falls back to 0 when the live data has no value yet.
        val memberCount = viewModel.getMemberCountLiveData().value ?: 0
        val settings = viewModel.getThreadSettings()
        activity.startActivity(
            GroupMembersActivity.createIntent(
                activity,
                memberCount,
                settings,
                viewModel.getConversationId(),
                viewModel.getRecipient()?.groupId,
                activity.viewModel.getOwnerId(),
                viewModel.getCurrentUser().teamId,
                viewModel.getBrand(),
                activity.viewModel.isCoOwnerFlag()
            )
        )
    }

    private fun onArchiveClick(
        viewModel: GroupConversationInfoViewModel,
        activity: GroupConversationInfoActivity,
        view: View,
    ) {
        // Only archived == true takes the unarchive path, and that dialog tracks nothing on
        // Cancel. false, null or missing settings take the archive path, which tracks both confirm
        // and cancel.
        val threadSettings = viewModel.getSettingsLiveData().value
        if (threadSettings?.archived == true) {
            val title = activity.getString(R.string.common_unarchive)
            val msg = activity.getString(R.string.comms_hub_unarchive_group_dialog_title)
            activity.showAlertDialogWithAction(
                title,
                msg,
                confirmAction = {
                    viewModel.unarchiveGroup()
                    activity.brasaRioManager.trackEvent(BrasaRioXEvent.COMMS_HUB_GROUPS_UNARCHIVE_GROUP_YES_BUTTON)
                },
            ) {}
        } else {
            val title = activity.getString(R.string.remove_members_archive_group)
            val msg = activity.getString(R.string.dialog_member_removed_text)
            activity.showAlertDialogWithAction(
                title,
                msg,
                confirmAction = {
                    viewModel.archiveGroup()
                    activity.brasaRioManager.trackEvent(BrasaRioXEvent.GROUP_ACTIONS_ARCHIVE_GROUP_YES_BUTTON)
                },
            ) {
                activity.brasaRioManager.trackEvent(BrasaRioXEvent.GROUP_ACTIONS_ARCHIVE_GROUP_CANCEL_BUTTON)
            }
        }
    }

    private fun onAddMembersClick(
        activity: GroupConversationInfoActivity,
        viewModel: GroupConversationInfoViewModel,
        view: View,
    ) {
        activity.brasaRioManager.trackEvent(BrasaRioXEvent.GROUP_ACTIONS_ADD_MEMBERS_TO_THE_GROUP)

        // The count falls back to 0. The brand id passed below is null when details or their
        // filtered brand are missing.
        val memberCount = viewModel.getMemberCountLiveData().value ?: 0
        activity.startActivityForResult(
            AddMembersGroupInfoActivity.createIntent(
                activity,
                memberCount,
                viewModel.getRecipient()?.groupId,
                viewModel.getGroupDetailsLiveData().value?.filteredBrand?.id
            ),
            200
        )
    }

    private fun observeViewModel() {
        val viewModel = viewModel

        viewModel.getErrorLiveData().observe(this, EventObserver {
            showError(it)
        })

        // A null details value leaves the views unchanged. Non-null details show the add-members
        // and archive buttons only to owners or co-owners, and they enable the members row that
        // initViews disabled.
        viewModel.getGroupDetailsLiveData().observe(this) { details ->
            details?.let {
                val isOwner = viewModel.isOwnerOrCoOwner(details)
                binding.addMembersBtn.visibility = if (isOwner) View.VISIBLE else View.GONE
                binding.archivedGroup.visibility = if (isOwner) View.VISIBLE else View.GONE
                binding.membersLayout.root.isEnabled = true
            }
        }

        // The leave message becomes this screen's OK result before the screen finishes, so the
        // caller receives it.
        viewModel.getLeaveResultLiveData().observe(this) {
            setLeaveMessageResult(it!!)
            finish()
        }

        viewModel.getArchiveRequestLiveData().observe(this, EventObserver {
            checkCameraPermissions()
        })

        viewModel.getUnarchiveRequestLiveData().observe(this, EventObserver {
            checkFilePickerPermissions()
        })

        viewModel.getLeaveRequestLiveData().observe(this, EventObserver {
            checkGalleryPermissions()
        })

        // Only payloads of type CommshubPusherEventPayload whose event type is LEFT_GROUP are
        // passed on. Any other payload is ignored.
        viewModel.getLeftGroupEventLiveData().observe(this, EventObserver {
            it?.let { payload ->
                if (payload is CommshubPusherEventPayload && payload.eventType == CommshubPusherEventType.LEFT_GROUP) {
                    handleLeftGroupEvent(payload)
                }
            }
        })
    }

    /**
     * The "_LEAVE_MESSAGE_EXTRA" key matches the one read for request 100 in onActivityResult, so
     * a leave message from a child screen is passed up unchanged.
     */
    private fun setLeaveMessageResult(leaveMsg: String) {
        val intent = Intent()
        intent.putExtra("_LEAVE_MESSAGE_EXTRA", leaveMsg)
        setResult(Activity.RESULT_OK, intent)
    }

    private fun observeRecipient(liveRecipient: LiveRecipient?) {
        // A null live recipient means no observer is attached. Each emitted recipient replaces the
        // one held in the view model.
        liveRecipient?.observe(this) { onRecipientChanged(this, it) }
    }

    private fun onRecipientChanged(activity: GroupConversationInfoActivity, it: Recipient?) {
        activity.viewModel.setRecipient(it)
    }

    private fun observeThreadSettings(thread: LiveThreadSettings?) {
        // As with the recipient, a null live object attaches nothing, and each emission overwrites
        // the view model's settings.
        thread?.observe(this) {
            viewModel.setThreadSettings(it)
        }
    }

    private fun handleLeftGroupEvent(payload: CommshubPusherEventPayload) {
        // Returns quietly when the inner payload is not a LeftGroupPusherEvent. The screen closes
        // only when isRecipientGroup matches the event's id.
        val body = payload.getPayload() as? LeftGroupPusherEvent ?: return
        if (viewModel.isRecipientGroup(body.id)) {
            finish()
        }
    }

    /**
     * An empty selection does nothing. Otherwise only the first file is wrapped, using its name,
     * absolute path and detected MIME type, and then uploaded.
     */
    private fun registerForFiles() = GalleryUtils.registerForFiles(this) { selectedMedia: List<File> ->
        if (selectedMedia.isNotEmpty()) {
            attachFiles(
                selectedMedia.take(1).map {
                    AttachmentsActivity.AttachmentFile(
                        it.name,
                        it.absolutePath,
                        FilesUtils.getMimeType(it)
                    )
                }
            )
        }
    }

    /**
     * Registered as a property initializer for the same reason as the permission launcher.
     * openGallery uses it.
     */
    private val photoPickerLauncher = registerForFiles()

    /**
     * Order matters here. The id, recipient and settings are stored before loadConversationDetails
     * runs, and the observers attach afterwards to whatever recipient and settings the view model
     * then holds. A missing conversation id reads as 0.
     */
    private fun loadIntentExtras() {
        viewModel.setConversationId(
            intent.getLongExtra(
                CONVERSATION_ID_EXTRA_KEY,
                0
            )
        )
        viewModel.updateRecipient(
            extraRecipient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    RECIPIENT_ITEM_EXTRA_KEY,
                    Recipient::class.java
                )
            } else intent.getParcelableExtra(RECIPIENT_ITEM_EXTRA_KEY),
            extraRecipientId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    RECIPIENT_ID_EXTRA_KEY,
                    RecipientId::class.java
                )
            } else intent.getParcelableExtra(RECIPIENT_ID_EXTRA_KEY)
        )
        viewModel.setThreadSettings(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    THREAD_SETTING_EXTRA_KEY,
                    ThreadSettings::class.java
                )
            } else intent.getParcelableExtra(THREAD_SETTING_EXTRA_KEY)
        )
        viewModel.loadConversationDetails()
        observeRecipient(viewModel.getRecipient()?.liveRecipient(viewModel.getNameDisplayMode()))
        observeThreadSettings(viewModel.getThreadSettings()?.live())
    }

    /**
     * A denied permission does nothing, and the controller's pending action is not run.
     */
    private fun onPermissionResult(activity: GroupConversationInfoActivity, grantResult: Boolean) {
        if (grantResult) {
            activity.mediaPreviewController.runPendingAction()
        }
    }

    /**
     * OK runs confirmAction. Cancel runs disMissAction first and then cancels the dialog.
     * disMissAction defaults to a no-op. The shown dialog is also handed to AutoDismissedDialog.
     */
    private fun showAlertDialogWithAction(
        title: String,
        message: String,
        confirmAction: () -> Unit,
        disMissAction: () -> Unit = {}
    ) {
        val builder =
            AlertDialog.Builder(this, R.style.SylelorAppTheme_AlertDialog)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.button_text_ok)) { _, _ ->
            confirmAction.invoke()
        }
        builder.setNegativeButton(getString(R.string.button_text_cancel)) { dialog, _ ->
            disMissAction.invoke()
            dialog.cancel()
        }
        val dialog: AlertDialog = builder.show()

        AutoDismissedDialog(this, dialog).dialog
    }

    /**
     * Files attached here and camera images below both go to the same group image upload.
     */
    override fun onFileAttached(attachmentFile: AttachmentsActivity.AttachmentFile) {
        viewModel.uploadGroupImage(attachmentFile)
    }

    override fun onCameraImageAttached(attachmentFile: AttachmentsActivity.AttachmentFile) {
        viewModel.uploadGroupImage(attachmentFile)
    }

    override fun openFilePicker() {
        val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE)

        // The intent type is a generic image type, while EXTRA_MIME_TYPES carries the
        // individual types from the supported images array resource.
        val mimes = "image/*"

        chooseFile.type = mimes
        chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, resources.getStringArray(R.array.supported_images))
        // The picked file comes back through the base class's launcher, as onFileAttached.
        filePickerLauncher.launch(Intent.createChooser(chooseFile, getString(R.string.select_file_cta)))
    }

    override fun openGallery() {
        // The gallery picker is limited to JPEG and PNG, while the file picker uses the image
        // types from the resource array.
        val mimeTypes = arrayOf(PictureMimeType.ofJPEG(), PictureMimeType.ofPNG())
        GalleryUtils.launchPicker(photoPickerLauncher, mimeTypes, false)
    }

    /**
     * Uploads only files[0], so it needs a non-empty list. registerForFiles calls it only with a
     * single item.
     */
    fun attachFiles(files: List<AttachmentsActivity.AttachmentFile>) {
        viewModel.uploadGroupImage(files[0])
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any result other than RESULT_OK is dropped for every request code, including 200 from
        // add members.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            100 -> {
                // A request-100 result closes this screen only when it carries a leave message.
                // That message is then passed up as this screen's own result.
                val leaveMsg = intent?.getStringExtra("_LEAVE_MESSAGE_EXTRA")
                if (leaveMsg != null) {
                    setLeaveMessageResult(leaveMsg)
                    finish()
                }
            }

            // 300 matches the request code used in onAboutClick and by the edit button. The edited
            // description is written straight into the loaded group details. It is skipped when
            // the details are null.
            300 -> {
                val description = intent?.getStringExtra("_DESCRIPTION_EXTRA")
                if (description != null) {
                    viewModel.getGroupDetails()?.description = description
                }
            }
        }
    }

    /**
     * The binding and the media preview controller must exist before initViews and the view-model
     * calls that follow. Extras are loaded before the observers attach, and the members row starts
     * disabled until details arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_conversation_info)
        // The lambda lets the controller request a runtime permission by name. The answer comes
        // back through onPermissionResult.
        mediaPreviewController = CommsHubMediaPreviewController(
            this,
            {
                requestPermissionLauncher.launch(it)
            },
        )
        initViews()
        loadIntentExtras()
        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home button closes the screen without setting a result here.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
