/*
 * Routes callbacks from the input panel, the options sheet, the recorder and the attachment
 * pickers into a few abstract hooks the subclass implements, chiefly sendMessage. Typed text, poll
 * results from CreatePollsActivity, picked files and recorded voice notes all end up either as a
 * CommsHubInputPanelPayload or as an attachment in the panel. setupInputPanel must run before
 * mention results arrive, because it creates the mentions adapter. The recorder is created on
 * first use unless setAudioRecorder supplies one, and pausing cancels any recording in progress.
 */
package com.sylelor.team.commshub.conversation.base

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.sylelor.team.R
import com.sylelor.team.commshub.audio.AudioUtils
import com.sylelor.team.commshub.audio.CommsHubAudioRecorder
import com.sylelor.team.commshub.conversation.MentionSearchState
import com.sylelor.team.commshub.conversation.views.mentions.MentionsAdapter
import com.sylelor.team.commshub.conversation.views.panel.CommsHubAudioRecorderPanel
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel.CommsHubInputPanelPayload
import com.sylelor.team.commshub.conversation.polls.CreatePollsActivity
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanelAttachment
import com.sylelor.team.commshub.conversation.views.panel.sheet.CommsHubInputPanelOptionsSheet
import com.sylelor.team.commshub.utils.CommsHubAttachmentsUtils
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent
import com.sylelor.team.di.net.commshub.models.Poll
import com.sylelor.team.databinding.LayoutMentionsBinding
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.commshub.model.MentionUser
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.gallery.GalleryUtils
import java.io.File

/**
 * Shared screen logic of the conversation, thread and create-direct screens: wires the input
 * panel, its options sheet (attachments, polls, mentions, GIFs), the voice note recorder panel and
 * the mentions list of the subclass's layout.
 */
abstract class BaseConversationActivity : AttachmentsActivity(),
    CommsHubInputPanel.CommsHubInputPanelListener,
    CommsHubAudioRecorderPanel.AudioRecorderListener,
    CommsHubInputPanelOptionsSheet.CommsHubInputPanelOptionsSheetListener {

    abstract val inputPanel: CommsHubInputPanel
    abstract val audioRecorderPanel: CommsHubAudioRecorderPanel
    abstract val mentionsBinding: LayoutMentionsBinding

    /** Called with the height of the input area whenever it changes. */
    abstract fun setInputBottomMargin(size: Float)
    abstract fun onMentionsDismissed()
    abstract fun onMentionQueryChanged(query: String)
    abstract fun sendMessage(payload: CommsHubInputPanelPayload)
    abstract fun canSendVoiceNotes(): Boolean
    abstract fun canSendAttachments(): Boolean
    abstract fun onConversationResumed()

    /** Called when the user starts writing (the editor gets focus). */
    open fun onNewConversationRequested() {}

    /**
     * Stays null until recorder() first needs it or setAudioRecorder supplies one;
     * onRecordingCancelled only acts on it if it already exists.
     */
    private var audioRecorder: CommsHubAudioRecorder? = null
    private var mentionsAdapter: MentionsAdapter? = null
    /**
     * The last query retried after an error; the same query failing again right after is not
     * retried, so retries cannot loop, while a different failing query is retried.
     */
    private var retriedMentionQuery: String? = null

    fun setAudioRecorder(recorder: CommsHubAudioRecorder) {
        audioRecorder = recorder
    }

    /** The poll made in CreatePollsActivity goes out as a message with its question. */
    private val pollLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        // Both checks must pass: a result without data, or with any code other than RESULT_OK,
        // sends nothing.
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        // Either extra may be absent, in which case the payload carries null for it.
        sendMessage(
            CommsHubInputPanelPayload(
                message = data.getParcelableExtra<CommsHubMessageContent>("EXTRA_OUTGOING_POLL_QUESTION"),
                poll = data.getParcelableExtra<Poll>("EXTRA_OUTGOING_POLL")
            )
        )
    }

    /**
     * Reuses the stored recorder; otherwise builds one on this activity and stores it, so later
     * stop calls reach the same instance.
     */
    private fun recorder() = audioRecorder ?: CommsHubAudioRecorder(this).also { audioRecorder = it }

    /**
     * Must run before observeMentionSearch emits, since mentionsAdapter stays null until here and
     * results would then only toggle the list's visibility. Also makes this activity the listener
     * of both panels and starts with the recorder hidden.
     */
    fun setupInputPanel(panel: CommsHubInputPanel, nameDisplayMode: EmployeeSideNameDisplayMode) {
        panel.listener = this
        audioRecorderPanel.listener = this
        audioRecorderPanel.hide()
        val adapter = MentionsAdapter(nameDisplayMode) { user ->
            panel.insertMention(user, nameDisplayMode)
            onMentionsDismissed()
        }
        mentionsAdapter = adapter
        mentionsBinding.mentionsList.adapter = adapter
        mentionsBinding.root.visibility = View.GONE
    }

    fun setInputPermissions(
        sendingVoiceEnabled: Boolean,
        sendingAttachmentsEnabled: Boolean,
        createPollsEnabled: Boolean
    ) {
        // The flags are stored on the panel; the options sheet later reads pollsEnabled and
        // attachmentSettingEnabled back from it.
        inputPanel.voiceNoteSettingEnabled = sendingVoiceEnabled
        inputPanel.attachmentSettingEnabled = sendingAttachmentsEnabled
        inputPanel.pollsEnabled = createPollsEnabled
        // Turning voice notes off also closes a recorder panel that was left open.
        if (!sendingVoiceEnabled) audioRecorderPanel.hide()
    }

    fun setInputPanelEnabled(enabled: Boolean) {
        // Disabling blocks both text input and sending from the recorder, and closes the recorder.
        inputPanel.setInputDisabled(!enabled)
        audioRecorderPanel.sendEnabled = enabled
        if (!enabled) audioRecorderPanel.hide()
    }

    /**
     * Shows the found users above the input; an error retries the failed query once through
     * [onRetry].
     */
    fun observeMentionSearch(
        mentionSearchState: LiveData<MentionSearchState>,
        onRetry: (query: String, allUser: MentionUser) -> Unit
    ) {
        mentionSearchState.observe(this) { state ->
            val users = (state as? MentionSearchState.Success)?.users.orEmpty()
            mentionsAdapter?.submitList(users)
            mentionsBinding.root.visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
            // Example: an Error for "an" retries "an" and records it; a second Error for "an" is
            // ignored, but an Error for "ann" is retried. The all-users entry is built from
            // localized name and description strings.
            if (state is MentionSearchState.Error && state.query != retriedMentionQuery) {
                retriedMentionQuery = state.query
                onRetry(
                    state.query,
                    MentionUser.all(getString(R.string.mention_all_name), getString(R.string.mention_all_description))
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        onConversationResumed()
    }

    override fun onPause() {
        // Cancelled before super.onPause, so a recording does not carry on while the screen is
        // paused.
        audioRecorderPanel.cancel()
        super.onPause()
    }

    //region CommsHubInputPanelListener

    override fun onVoiceNoteRequested() {
        // Toggle: a visible recorder is hidden, and a hidden one opens only if the subclass allows
        // voice notes.
        if (audioRecorderPanel.isShowing()) {
            audioRecorderPanel.hide()
        } else if (canSendVoiceNotes()) {
            audioRecorderPanel.show()
        }
    }

    // The panel forwards a cancelled mention (list selection) mode here.
    override fun onAddImageRequested() {
        onMentionsDismissed()
    }

    override fun onHeightChanged(newHeight: Float) {
        setInputBottomMargin(newHeight)
    }

    /** The editor's add button: the options sheet, with polls and attachments as the panel allows. */
    override fun onListSelectionRequested() {
        // Wrapped in runOnUiThread so the sheet is shown on the UI thread; the recorder is closed
        // first. The sheet is tagged with its class name in the fragment manager.
        runOnUiThread {
            audioRecorderPanel.hide()
            CommsHubInputPanelOptionsSheet.newInstance(inputPanel.pollsEnabled, inputPanel.attachmentSettingEnabled)
                .also { it.listener = this }
                .show(supportFragmentManager, CommsHubInputPanelOptionsSheet::class.java.name)
        }
    }

    override fun onExpandRequested() {
        audioRecorderPanel.hide()
    }

    override fun onEditorFocused() {
        audioRecorderPanel.hide()
        onNewConversationRequested()
    }

    override fun onTextChanged() {}

    override fun onMentionQuery(query: String) {
        onMentionQueryChanged(query)
    }

    override fun onSendPayload(payload: CommsHubInputPanelPayload): Boolean {
        sendMessage(payload)
        // Always reports the payload as handled; the subclass decides what sending does.
        return true
    }

    //endregion

    //region CommsHubInputPanelOptionsSheetListener

    /** Attachment: a file from the device. */
    override fun onFirstOptionClicked() {
        checkFilePickerPermissions()
    }

    /** Poll: CreatePollsActivity, whose result is sent. */
    override fun onSecondOptionClicked() {
        pollLauncher.launch(CreatePollsActivity.newIntent(this))
    }

    /** Mention: the mention list for an empty query. */
    override fun onThirdOptionClicked() {
        onMentionQueryChanged("")
    }

    /** GIF: the editor's GIF search. */
    override fun onFourthOptionClicked() {
        inputPanel.setGifStatus(true)
    }

    //endregion

    //region AttachmentsActivity

    override fun openFilePicker() {
        // Both pickers share filePickerLauncher and differ only in the MIME types they offer.
        GalleryUtils.launchPicker(filePickerLauncher, CommsHubAttachmentsUtils.getDocumentMimeTypes(), false)
    }

    override fun openGallery() {
        GalleryUtils.launchPicker(filePickerLauncher, CommsHubAttachmentsUtils.getMediaMimeTypes(), false)
    }

    override fun onFileAttached(file: AttachmentFile) = addAttachment(file)

    override fun onCameraImageAttached(file: AttachmentFile) = addAttachment(file)

    /** Puts the file in the input panel, typed by its MIME type (a document when unknown). */
    private fun addAttachment(file: AttachmentFile) {
        // A null MIME type becomes empty and so falls through to DOCUMENT.
        val mimeType = file.mimeType.orEmpty()
        // Example: "video/mp4" gives VIDEO, "image/png" gives IMAGE and "application/pdf" gives
        // DOCUMENT.
        val mediaType = when {
            mimeType.startsWith("image/") -> CommsHubMediaType.IMAGE
            mimeType.startsWith("video/") -> CommsHubMediaType.VIDEO
            mimeType.startsWith("audio/") -> CommsHubMediaType.AUDIO
            else -> CommsHubMediaType.DOCUMENT
        }
        // Only videos get a frame pulled from the file as a thumbnail; other types pass null.
        val thumbnail = if (mediaType == CommsHubMediaType.VIDEO) CommsHubAttachmentsUtils.extractVideoFrame(file.filepath) else null
        inputPanel.addAttachments(listOf(CommsHubInputPanelAttachment(file, mediaType, videoThumbnail = thumbnail)))
    }

    //endregion

    //region AudioRecorderListener

    override fun canStartRecording(): Boolean {
        // Recording starts only when voice notes are allowed, the microphone permission is granted
        // and the recorder's start returns 1; any other return value blocks recording.
        if (!canSendVoiceNotes() || !checkRecordPermission()) return false
        return recorder().start() == 1
    }

    override fun onRecordClick() {
        // Requests the permission only if it is missing; the result is ignored here.
        checkRecordPermission()
    }

    override fun onRecordingFinished() {
        // The recording's URI arrives in the stop callback and is sent straight away as a voice
        // note.
        recorder().stop { uri -> sendVoiceNote(uri) }
    }

    override fun onRecordingCancelled() {
        // If no recorder was ever created, there is nothing to discard.
        audioRecorder?.stopAndDiscard()
    }

    //endregion

    /** Asks for the microphone permission when it is missing. */
    private fun checkRecordPermission(): Boolean {
        // Returns true at once when the permission is granted. Otherwise it starts the system
        // request and returns false, so the caller stops and the user has to try again after
        // granting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_REQUEST)
        return false
    }

    private fun sendVoiceNote(uri: Uri) {
        // A URI without a path sends nothing.
        val file = File(uri.path ?: return)
        // The file is labelled audio/mp4 and carries the duration read from the URI; it is sent as
        // a message with no text.
        val attachment = CommsHubInputPanelAttachment(
            attachment = AttachmentsActivity.AttachmentFile(file.name, file.absolutePath, "audio/mp4"),
            mediaType = CommsHubMediaType.AUDIO,
            audioDuration = AudioUtils.extractDuration(this, uri)
        )
        sendMessage(CommsHubInputPanelPayload(message = null, attachments = listOf(attachment)))
    }

    companion object {
        private const val RECORD_AUDIO_REQUEST = 301
    }
}
