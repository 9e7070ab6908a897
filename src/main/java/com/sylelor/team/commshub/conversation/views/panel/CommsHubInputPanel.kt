/*
 * Hosts a JavaScript rich-text editor in a WebView above a native attachments strip, and acts as
 * the bridge between that editor and the hosting screen. Native-to-editor calls are strings passed
 * to evaluateJavascript on RichEditor, most of them posted to the WebView's queue. Editor events
 * return through WebAppInterface into the CommsHubWebViewListener overrides, which update local
 * state and forward to CommsHubInputPanelListener. The attachments, editedMessage, hasText and
 * pendingTextUpdate fields together decide the send button state. The lastHeight,
 * initialHeightPending and toggledEnabled fields decide the editor height reported to the
 * listener.
 */
package com.sylelor.team.commshub.conversation.views.panel

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.gson.Gson
import com.sylelor.team.commshub.conversation.views.panel.viewer.CommsHubInputPanelAttachmentsViewer
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.isNullOrEmpty
import com.sylelor.team.databinding.ViewConversationInputPanelBinding
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.commshub.model.MentionUser
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent
import com.sylelor.team.di.net.commshub.models.Poll
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.utils.dpToPx
import com.sylelor.team.utils.extensions.onLayoutChanged
import kotlinx.parcelize.Parcelize

/**
 * InputPanel is the context-sensitive input panel, that allows the user to add different types of content
 * to their message. With this panel the user can add media or add a mention.
 */
class CommsHubInputPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WebAppInterface.CommsHubWebViewListener {

    /**
     * Callbacks to the hosting screen. Only onSendPayload returns a value: true makes the panel
     * clear its text, attachments and edit state.
     */
    interface CommsHubInputPanelListener {
        fun onVoiceNoteRequested()
        fun onAddImageRequested()
        fun onHeightChanged(newHeight: Float)
        fun onListSelectionRequested()
        fun onExpandRequested()
        fun onEditorFocused()
        fun onTextChanged()
        fun onMentionQuery(query: String)
        fun onSendPayload(payload: CommsHubInputPanelPayload): Boolean
    }

    /**
     * Parcelable bundle handed to onSendPayload. buildPayload fills only message, editableMessage
     * and attachments, so lightWeightAttachments and poll stay null on that path.
     */
    @Parcelize
    data class CommsHubInputPanelPayload(
        val message: CommsHubMessageContent?,
        val editableMessage: ConversationMessage? = null,
        val attachments: List<CommsHubInputPanelAttachment>? = null,
        val lightWeightAttachments: List<CommsHubLightWeightAttachment>? = null,
        val poll: Poll? = null
    ) : Parcelable {

        companion object {

            /**
             * Builds a payload with an empty text message and exactly one lightweight GIF
             * attachment carrying the given id.
             */
            fun createGifPayload(id: String) = CommsHubInputPanelPayload(
                message = CommsHubMessageContent.text(""),
                lightWeightAttachments = listOf(
                    CommsHubLightWeightAttachment(
                        gifId = id,
                        mediaType = CommsHubMediaType.GIF
                    )
                )
            )
        }
    }

    /**
     * Stores the flag and mirrors it to the editor's loading indicator.
     */
    fun setEditingInProgress(value: Boolean) {
        editingInProgress = value
        setLoadingState(value)
    }

    /**
     * When true, updateLayoutHeight stretches the WebView to fill its parent. When false, it
     * re-applies the last reported height, capped at 153.
     */
    fun setToggledEnabled(toggled: Boolean) {
        toggledEnabled = toggled
        updateLayoutHeight()
    }

    var listener: CommsHubInputPanelListener? = null

    /**
     * The setter escapes the value and pushes it to the editor. initRichEditor also reads hint,
     * and the other settings below, when the page finishes loading.
     */
    var hint: CharSequence = ""
        set(value) {
            field = value
            updateHint(value.toString())
        }

    /**
     * When false, the send button is forced disabled whatever the text or attachment state.
     */
    var sendEnabled: Boolean = true
        set(value) {
            field = value
            updateSendButtonState()
        }

    var hasText: Boolean = false
        set(value) {
            field = value
            updateSendButtonState()
        }

    var voiceNoteSettingEnabled: Boolean = false
        set(value) {
            field = value
            setVoiceNotesEnabled(value)
        }

    var attachmentSettingEnabled: Boolean = false
        set(value) {
            field = value
            setAttachmentsEnabled(value)
        }

    var pollsEnabled: Boolean = false
        set(value) {
            field = value
            applyPollsEnabled(value)
        }

    var gifsEnabled: Boolean = true
        set(value) {
            field = value
            setGifsEnabledJs(value)
        }

    private val binding = ViewConversationInputPanelBinding.inflate(LayoutInflater.from(context), this, true)
    private val webView = binding.webView
    private val webViewContainer = binding.webViewContainer
    private val gson: Gson by lazy { Gson() }
    private val attachmentsViewer: CommsHubInputPanelAttachmentsViewer = binding.attachmentsViewer
    /**
     * Last height reported by the editor, before dpToPx conversion. It can hold values above 153
     * even though such heights are not applied.
     */
    private var lastHeight = 0f

    /**
     * Non-null only while an existing message is being edited. It makes updateSendButtonState
     * apply the edit rules and is copied into the send payload.
     */
    private var editedMessage: ConversationMessage? = null
    /**
     * Set by onTextChanged and consumed by the next updateSendButtonState call while editing.
     */
    private var pendingTextUpdate = false
    private var editing = false
    private var editingInProgress = false
    /**
     * Set by editMessage so that the next height report is clamped to 153 instead of being
     * ignored.
     */
    private var initialHeightPending = false
    /**
     * True while the editor is expanded. postLayoutHeight then leaves the container height
     * untouched.
     */
    private var toggledEnabled = false

    private var attachments: List<CommsHubInputPanelAttachment> = emptyList()
    /**
     * Counts the viewer only while it is VISIBLE. setAttachments switches it to GONE when the list
     * is empty.
     */
    val attachmentViewerHeight: Int
        get() = if (attachmentsViewer.visibility == View.VISIBLE) attachmentsViewer.height else 0

    /**
     * Same sum as attachmentViewerHeight plus the WebView height, as a Float for onHeightChanged.
     */
    private val inputPanelTotalHeight
        get() = (webView.height + if (attachmentsViewer.visibility == View.VISIBLE) attachmentsViewer.height else 0).toFloat()

    init {
        initViews()
    }

    //region Public methods

    /**
     * Reset InputPanel state - text, attachments and appearance.
     */
    fun reset() {
        clearInput()
    }

    fun hide() {
        visibility = INVISIBLE
    }

    fun show() {
        visibility = VISIBLE
        listener?.onHeightChanged(inputPanelTotalHeight)
    }

    /**
     * Merges existing and new attachments and drops later entries whose filepath was already seen,
     * so existing ones win. For example, existing [a.jpg] plus new [a.jpg, b.pdf] gives [a.jpg,
     * b.pdf]. Duplicates inside the new list are dropped too.
     */
    fun addAttachments(newAttachments: List<CommsHubInputPanelAttachment>) {
        val joinedList = mutableListOf<CommsHubInputPanelAttachment>().also { list ->
            list.addAll(attachments)
            list.addAll(newAttachments)
        }
        val newList: MutableList<CommsHubInputPanelAttachment> = HashSet<Any?>().run {
            mutableListOf<CommsHubInputPanelAttachment>().apply {
                joinedList.forEach { file ->
                    if (this@run.add(file.attachment.filepath)) this.add(file)
                }
            }
        }
        setAttachments(newList)
    }

    /**
     * Method can be used for starting editing a message supplied.
     */
    fun editMessage(conversationMessage: ConversationMessage) {
        // Clears attachments, loads the message components into the editor in edit mode and turns
        // GIFs off. initialHeightPending makes sure the height report caused by the loaded content
        // is applied even if it exceeds 153.
        editing = true
        editedMessage = conversationMessage
        setAttachments(emptyList())
        initialHeightPending = true
        setContentJson(conversationMessage, true)
        setGifsEnabledJs(false)
    }

    /**
     * The state reset runs on the UI thread. The text clear and the GIF re-enable are posted to
     * the WebView. onHeightChanged(60f) goes through applyHeightChange, so the editor returns to
     * dpToPx(60) + 100 px.
     */
    fun clearInput() {
        ThreadUtils.runOnUiThread {
            hasText = false
            setAttachments(emptyList())
            editing = false
            editedMessage = null
            onHeightChanged(60f)
        }
        clearText()
        setGifsEnabledJs(gifsEnabled)
    }

    //endregion

    //region Private methods

    private fun initViews() {
        setupWebView()

        // Reports a new total only when the visible viewer actually changed height. The hidden
        // case is reported by setAttachments.
        attachmentsViewer.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            val oldHeight = Math.abs(oldTop - oldBottom)
            val newHeight = Math.abs(top - bottom)
            val stateChanged = attachmentsViewer.visibility == View.VISIBLE && oldHeight != newHeight
            if (stateChanged)
                listener?.onHeightChanged(webView.height + attachmentsViewer.height.toFloat())
        }

        webView.onLayoutChanged {
            listener?.onHeightChanged(inputPanelTotalHeight)
        }

        // Removes every entry equal to the clicked one, then re-runs setAttachments for
        // visibility, height and send state.
        attachmentsViewer.onRemoveClicked = { attachment ->
            val updatedList = attachments.filter { it != attachment }.toMutableList()
            setAttachments(updatedList)
        }
    }

    /**
     * Only DOCUMENT, IMAGE and VIDEO attachments can enable send without text. Other media types
     * do not count.
     */
    private fun hasMediaAttachments() =
        attachments.any {
            it.mediaType == CommsHubMediaType.DOCUMENT
                    || it.mediaType == CommsHubMediaType.IMAGE
                    || it.mediaType == CommsHubMediaType.VIDEO
        }

    private fun setupWebView() {
        webView.webViewClient = object : WebViewClient() {
            // Runs once the editor page has loaded: it initialises RichEditor with the current
            // settings, then pushes the send state computed from text and attachments.
            override fun onPageFinished(view: WebView?, url: String?) {
                initRichEditor()
                updateSendButtonState()
                super.onPageFinished(view, url)
            }
        }

        // The bridge is registered before loadUrl. The name must match androidBridgeName in
        // initRichEditor.
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(WebAppInterface(this, webView.context), "EditorJSBridgeNe")
        webView.loadUrl("file:///android_res/raw/index.html")
    }

    /**
     * setContentHtml inserts its argument unquoted into the script, so a quoted JavaScript string
     * literal is passed here.
     */
    private fun clearText() = setContentHtml("''", false)

    /**
     * Applies the height on the UI thread unless the editor is expanded. The container's params
     * object, with its new height, is assigned to the WebView.
     */
    private fun postLayoutHeight(height: Float) {
        ThreadUtils.runOnUiThread {
            if (!toggledEnabled) {
                val params = webViewContainer.layoutParams
                params.height = height.toInt()
                webView.layoutParams = params
            }
        }
    }

    /**
     * Expanded: the WebView gets MATCH_PARENT with weight 1. Collapsed: the last height is
     * re-applied, capped. For example, lastHeight 200 becomes onHeightChanged(153), while 90 stays
     * 90.
     */
    private fun updateLayoutHeight() {
        if (toggledEnabled) {
            val params =
                LinearLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    1f
                )
            webViewContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            webView.layoutParams = params
        } else {
            val initialHeight = 153f
            if (lastHeight <= initialHeight)
                onHeightChanged(lastHeight)
            else
                onHeightChanged(initialHeight)
        }
    }

    private fun updateHint(newPlaceHolder: String) {
        // Quotes are escaped so that the placeholder stays inside the single-quoted JavaScript
        // argument.
        val escapedPlaceHolder = newPlaceHolder.replace("'", "\\'").replace("\"", "\\\"")
        webView.post { webView.evaluateJavascript("javascript: RichEditor.setPlaceholder('$escapedPlaceHolder')", null) }
    }

    /**
     * Example while editing: no text, no attachments, the edited message has media, and a text
     * event has just arrived, so send is enabled. The next call without a new text event disables
     * it.
     */
    private fun updateSendButtonState() {
        if (!sendEnabled) {
            setSendButtonDisabled(true)
        } else {
            var enabled = hasText || hasMediaAttachments()
            editedMessage?.let {
                // While editing, send is enabled only right after a text-change event, and only if
                // there is text, media, or the edited message's media is non-empty. The flag is
                // consumed here, so any later call without a new text event disables send again.
                enabled = pendingTextUpdate && (enabled || !it.messageMedia.isNullOrEmpty())
                pendingTextUpdate = false
            }
            setSendButtonDisabled(!enabled)
        }
    }

    private fun setSendButtonDisabled(disabled: Boolean) {
        webView.post { webView.evaluateJavascript("javascript: RichEditor.disableSendButton($disabled)", null) }
    }

    private fun setAttachmentsEnabled(enabled: Boolean) {
        webView.post { webView.evaluateJavascript("javascript: RichEditor.enableAttachments($enabled)", null) }
    }

    fun setGifsEnabledJs(enabled: Boolean) {
        webView.post { webView.evaluateJavascript("javascript: RichEditor.enableGifs($enabled)", null) }
    }

    private fun setVoiceNotesEnabled(enabled: Boolean) {
        webView.post { webView.evaluateJavascript("javascript: RichEditor.enableVoiceNotes($enabled)", null) }
    }

    /**
     * Unlike the other editor calls, this one is not posted, so it must be invoked on the UI
     * thread, as WebView requires.
     */
    private fun applyPollsEnabled(enabled: Boolean) {
        webView.evaluateJavascript("javascript: RichEditor.enablePolls($enabled)", null)
    }

    /**
     * Each eventsHandlers value names a bridge method on WebAppInterface. androidBridgeName must
     * equal the name used in addJavascriptInterface.
     */
    private fun initRichEditor() {
        val placeholder = hint.toString().replace("'", "\\'").replace("\"", "\\\"")
        webView.evaluateJavascript(
            "javascript: RichEditor.init({" +
                    "initialContent: '',showRedFlag: false,placeholderText: '$placeholder',disabled: false," +
                    "androidBridgeName: 'EditorJSBridgeNe',editMode: false,sendAttachmentsEnabled: $attachmentSettingEnabled," +
                    "sendVoiceNotesEnabled: $voiceNoteSettingEnabled,addPollsEnabled: $pollsEnabled,isEmployer: false," +
                    "gifEnabled: $gifsEnabled,eventsHandlers: {" +
                    "sendClicked: 'onSendClicked'," +
                    "heightChanged: 'onHeightChanged'," +
                    "expandToggled: 'onExpandToggled'," +
                    "addVoiceMessageClicked: 'onVoiceMessage'," +
                    "addImageClicked: 'onAddImage'," +
                    "textChanged: 'onChangeText'," +
                    "textFocused: 'onFocus'," +
                    "cancelEditClicked: 'onCancelEdit'," +
                    "activateListSelectionMode: 'activateListSelectionMode'," +
                    "cancelListSelectionMode: 'cancelListSelectionMode'," +
                    "gifToggled: 'gifToggled'}})", null
        )
    }

    /**
     * The html argument is inserted verbatim, so callers must pass a valid JavaScript expression.
     */
    private fun setContentHtml(html: String, editMode: Boolean) {
        webView.post { webView.evaluateJavascript("javascript: RichEditor.setContentHtml($html, $editMode)", null) }
    }

    private fun setContentJson(message: ConversationMessage, editMode: Boolean) {
        val gson = Gson()
        // Only the record's content components are serialized. If the content is null, Gson writes
        // the literal null.
        val messageJson = gson.toJson(message.messageRecord.content?.components)
        webView.evaluateJavascript("javascript: RichEditor.setContentJson($messageJson, $editMode)", null)
    }

    /**
     * The listener hears onTextChanged only when the list grows, so that the screen can react to
     * added media.
     */
    private fun setAttachments(newAttachments: List<CommsHubInputPanelAttachment>) {
        if (newAttachments.isNotEmpty() && newAttachments.size > attachments.size) {
            listener?.onTextChanged()
        }
        attachmentsViewer.setAttachments(newAttachments)
        attachmentsViewer.visibility = if (newAttachments.isNotEmpty()) View.VISIBLE else View.GONE

        // Both checks compare against the previous list, so they must run before the assignment
        // below. When attachments already existed and still do, the viewer's layout listener
        // reports the change instead.
        when {
            newAttachments.isEmpty() -> listener?.onHeightChanged(webView.height.toFloat())
            attachments.isEmpty() -> listener?.onHeightChanged(inputPanelTotalHeight)
        }

        // Assigned before updateSendButtonState, because hasMediaAttachments reads this field.
        attachments = newAttachments
        updateSendButtonState()
    }

    fun setGifStatus(active: Boolean) {
        webView.post { webView.evaluateJavascript("javascript: RichEditor.setGifStatus($active)", null) }
    }

    private fun setLoadingState(active: Boolean) {
        webView.post { webView.evaluateJavascript("javascript: RichEditor.setLoading($active)", null) }
    }

    //endregion

    //region ----- WebAppInterface.CommsHubWebViewListener methods

    override fun sendMessage(message: CommsHubMessageContent) {
        // Input is cleared only when a listener exists and accepts the payload. Otherwise text and
        // attachments stay so the user can retry.
        val payload = buildPayload(message)
        if (listener?.onSendPayload(payload) == true) {
            clearInput()
        }
    }

    override fun onVoiceMessage() {
        listener?.onVoiceNoteRequested()
    }

    /**
     * Only opening the GIF panel asks for expansion. Closing it is ignored here.
     */
    override fun onGifToggled(status: Boolean) {
        if (status) {
            listener?.onExpandRequested()
        }
    }

    override fun onTextChanged(hasText: Boolean) {
        ThreadUtils.runOnUiThread {
            // Set before hasText, because the hasText setter calls updateSendButtonState, which
            // consumes this flag.
            pendingTextUpdate = true
            this.hasText = hasText
        }
        listener?.onTextChanged()
    }

    override fun onAddImage() {
        listener?.onListSelectionRequested()
    }

    override fun onCancelEdit() {
        clearInput()
    }

    override fun onFocus() {
        // Posted so the listener runs on the UI thread rather than on the bridge's calling thread.
        webView.post { listener?.onEditorFocused() }
    }

    override fun onHeightChanged(height: Float) {
        ThreadUtils.runOnUiThread { applyHeightChange(height) }
    }

    /**
     * Heights above 153 are ignored unless initialHeightPending clamps them. For example, 40
     * becomes dpToPx(40) + 100 px for the container, and the listener gets that value plus the
     * attachment viewer height.
     */
    private fun applyHeightChange(height: Float) {
        lastHeight = height
        if (initialHeightPending) {
            if (height > 153f) {
                lastHeight = 153f
            }
            initialHeightPending = false
        }
        if (lastHeight > 153f) return

        val heightReal = lastHeight.dpToPx(context) + 100f
        postLayoutHeight(heightReal)
        ThreadUtils.runOnUiThread { listener?.onHeightChanged(heightReal + attachmentViewerHeight) }
    }

    /**
     * The editor's list-selection query is forwarded as a mention search query.
     */
    override fun onListSelectionActivated(query: String) {
        listener?.onMentionQuery(query)
    }

    /**
     * Leaving list selection mode is forwarded as onAddImageRequested.
     */
    override fun onCancelListSelectionMode() {
        listener?.onAddImageRequested()
    }

    /**
     * Marshalled to the UI thread because setToggledEnabled changes layout params.
     */
    override fun onExpandToggled(toggled: Boolean) {
        ThreadUtils.runOnUiThread { setToggledEnabled(toggled) }
    }
    //endregion

    fun insertMention(item: MentionUser, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        // The wrapper is serialized with Gson and spliced in as a JavaScript object literal for
        // addListSelectionItem.
        val wrapper = WebAppInterface.SelectionItemWrapper(
            code = item.id,
            name = item.getFullName(employeeSideNameDisplayMode),
            all = item.isAllMention
        )
        gson.toJson(wrapper, WebAppInterface.SelectionItemWrapper::class.java).let {
            webView.post { webView.evaluateJavascript("javascript: RichEditor.addListSelectionItem($it)", null) }
        }
    }

    /**
     * Captures the current attachments and edited message. editableMessage is null when composing
     * a new message.
     */
    private fun buildPayload(content: CommsHubMessageContent) =
        CommsHubInputPanelPayload(
            message = content,
            editableMessage = editedMessage,
            attachments = attachments
        )

    /**
     * Turns the whole editor's input on or off on the JavaScript side. It is separate from
     * sendEnabled, which controls only the send button.
     */
    fun setInputDisabled(disabled: Boolean) {
        webView.post { webView.evaluateJavascript("javascript: RichEditor.disable($disabled)", null) }
    }

    companion object
}
