/*
 * Renders one conversation message as a row and routes its taps back to a host listener. After
 * inflation, onFinishInflate looks up the child views once. Each bind call stores the message and
 * then runs a fixed series of setters, and each setter shows or hides one child view and fills it.
 * Sender, body, audio, thumbnail, replies, reactions, failure text, poll, training course and gif
 * are all set from the same ConversationMessage. Click handlers either read currentMessage or
 * capture the message they were built with, then call the single ConversationMessageViewListener.
 * The audio setter also reports the playback observer it drops and the one it adds.
 */
package com.sylelor.team.commshub.conversation.views.message

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.sylelor.team.R
import com.google.android.flexbox.FlexboxLayout
import com.sylelor.team.commshub.audio.AudioPlaybackState
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.conversation.giphy.CommshubGiphyView
import com.sylelor.team.commshub.conversation.views.poll.ConversationMessagePollView
import com.sylelor.team.commshub.conversation.views.poll.commshub.CommshubPollViewListener
import com.sylelor.team.commshub.conversation.views.poll.engage.EngagePollViewListener
import com.sylelor.team.commshub.conversation.views.reaction.AddReactionButtonView
import com.sylelor.team.commshub.conversation.views.reaction.MoreReactionView
import com.sylelor.team.commshub.conversation.views.reaction.ReactionView
import com.sylelor.team.commshub.conversation.views.thumbnail.ConversationMessageThumbnailView
import com.sylelor.team.commshub.conversation.views.thumbnail.audio.AudioView
import com.sylelor.team.commshub.conversation.views.trainingcourse.TrainingCourseView
import com.sylelor.team.commshub.conversations.ConversationsTimeAgo
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.ConversationMessageStatus.FAILED_DELETE
import com.sylelor.team.commshub.models.ConversationMessageStatus.FAILED_RETRY
import com.sylelor.team.commshub.models.ConversationMessageStatus.NORMAL
import com.sylelor.team.commshub.models.ConversationMessageStatus.REMOVING
import com.sylelor.team.commshub.models.ConversationMessageStatus.SENDING
import com.sylelor.team.commshub.models.isNullOrEmpty
import com.sylelor.team.commshub.utils.ClickableSpansTouchListener
import com.sylelor.team.commshub.utils.CommsHubHtmlUtils
import com.sylelor.team.commshub.utils.CommsHubMessageSpanUtils
import com.sylelor.team.commshub.utils.SpanUtils
import com.sylelor.team.commshub.views.AvatarImageView
import com.sylelor.team.di.net.commshub.models.CommsHubMessageType
import com.sylelor.team.di.net.commshub.models.Reaction
import com.sylelor.team.di.net.commshub.models.ReactionLookup
import com.sylelor.team.di.net.commshub.models.TrainingCourse
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.utils.extensions.fromHtmlWithTagHandler
import java.util.Date

/**
 * Row views are reused for different messages, so every setter writes both the visible and the
 * hidden state instead of only the state that differs from the layout default.
 */
class ConversationMessageView : FrameLayout {
    /**
     * Assigned in onFinishInflate and read by setMessageStatus; calling bind before inflation
     * finishes throws UninitializedPropertyAccessException because the lateinit is still unset.
     */
    private lateinit var content: View

    /**
     * These child views stay null until onFinishInflate, and every setter reaches them through
     * safe calls, so a view the layout lacks is simply skipped.
     */
    private var unflaggedView: View? = null
    private var bodyText: TextView? = null
    private var savedView: View? = null
    private var redFlagView: View? = null
    private var failedBodyView: TextView? = null
    /**
     * Public, unlike the other child views, so code outside this class can reach the profanity
     * container that setMessageStatus shows or hides.
     */
    var blockedView: View? = null
    private var nameText: TextView? = null
    private var timeText: TextView? = null
    private var repliesCountText: TextView? = null
    private var avatarView: AvatarImageView? = null
    private var thumbnailView: ConversationMessageThumbnailView? = null
    private var audioView: AudioView? = null
    private var inactiveView: View? = null
    private var reactionsLayout: FlexboxLayout? = null
    private var pollView: ConversationMessagePollView? = null
    private var giphyView: CommshubGiphyView? = null
    private var trainingCourseView: TrainingCourseView? = null

    /**
     * Set at the start of bind; the reaction, plus-button and training-course handlers read it at
     * click time, so clicks before the first bind do nothing.
     */
    private var currentMessage: ConversationMessage? = null

    /**
     * Receives every listener call made in this class, not only audio events, even though its
     * setter is named for audio.
     */
    private var listener: ConversationMessageViewListener? = null

    /**
     * Chooses between ConversationsTimeAgo.formatTime and formatListTime in bindSender.
     */
    enum class TimeStampFormat {
        TIME_ONLY,
        RELATIVE,
    }

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    /**
     * Sets the listener for mentions, reactions, polls, training courses and audio alike; passing
     * null silences all of them.
     */
    fun setAudioListener(listener: ConversationMessageViewListener?) {
        this.listener = listener
    }

    /**
     * Forwards to the audio view found at inflation, so calling this before onFinishInflate has no
     * effect.
     */
    fun setDownloadClickListener(listener: ThumbnailCallback) {
        audioView?.setDownloadClickListener(listener)
    }

    /**
     * Passes the same callback to the thumbnail, poll and training-course views; any of them that
     * is still null is skipped.
     */
    fun setThumbnailListener(listener: ThumbnailCallback) {
        thumbnailView?.setThumbnailListener(listener)
        pollView?.setThumbnailListener(listener)
        trainingCourseView?.setThumbnailListener(listener)
    }

    /**
     * A saturation of 0 turns the avatar greyscale; the else branch clears the filter so a reused
     * row does not keep the grey from an earlier inactive sender.
     */
    private fun applyInactiveFilter(isUserInactive: Boolean) {
        avatarView?.let {
            if (isUserInactive) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0.0f)
                val filter = ColorMatrixColorFilter(matrix)
                it.setColorFilter(filter)
            } else {
                it.setColorFilter(null)
            }
        }
    }

    /**
     * Converts the content components to HTML, parses it with a tag handler that sends mention
     * taps to onMentionClicked, colours the whole text, then recolours links; missing content
     * yields an empty string.
     */
    private fun getBody(message: ConversationMessage, context: Context): SpannableString {
        val staticText = fromHtmlWithTagHandler(
            message.messageRecord.content?.components?.let { CommsHubHtmlUtils.toHtml(it) } ?: "",
            ::onMentionClicked,
        )
        // Announcements use the secondary grey text colour and every other message type uses
        // primary dark.
        val color =
            if (message.messageRecord.type == CommsHubMessageType.ANNOUNCEMENT) ContextCompat.getColor(context, R.color.text_secondary_grey)
            else ContextCompat.getColor(context, R.color.text_primary_dark)
        val span = SpanUtils.colored(color, staticText)

        val formattedBody = SpannableStringBuilder().append(span)
        CommsHubMessageSpanUtils.applyLinkColors(formattedBody, context)

        return SpannableString(formattedBody)
    }

    /**
     * Adds a smaller grey edited label after a space, but only for edited NORMAL messages whose
     * media has no audio; the != true check treats absent media as having no audio.
     */
    private fun buildBodyWithEditedLabel(message: ConversationMessage): Spannable {
        val body = getBody(message, context)

        if (
            message.messageRecord.isEdited
            && message.messageRecord.type == CommsHubMessageType.NORMAL
            && message.messageMedia?.hasAudio() != true
        ) {
            return SpannableStringBuilder(body)
                .append(" ")
                .append(
                    SpanUtils.smaller(
                        SpanUtils.colored(
                            ContextCompat.getColor(context, R.color.text_secondary_grey),
                            context.getString(R.string.message_edited_label),
                        ),
                    ),
                )
        }

        return body
    }

    // Listener Click Callbacks
    private fun onMentionClicked(id: Long?) {
        // -111111 is a sentinel id that does not belong to a user
        if (id != null && id != -111111L) listener?.onUserMentionClicked(id)
    }

    /**
     * Looks up currentMessage when the tap happens, so the reaction is reported against the
     * message bound at that moment.
     */
    private fun onReactionClicked(reactionLookup: ReactionLookup) {
        currentMessage?.let { listener?.onReactionClicked(it, reactionLookup) }
    }

    /**
     * The add-reaction button reports the same event as a long press on the message.
     */
    private fun onPlusReactionClicked() {
        currentMessage?.let { listener?.onMessageLongClicked(it) }
    }

    private fun onReactionLongClicked(reactionLookupId: Int) {
        currentMessage?.let { listener?.onReactionLongPressed(it, reactionLookupId) }
    }

    private fun onTrainingCourseClicked(trainingCourse: TrainingCourse) {
        currentMessage?.let { listener?.onTrainingCourseTapped(it, trainingCourse) }
    }

    /**
     * Captures the message passed at bind time rather than reading currentMessage; the secondary
     * click selects the message and the primary click opens the poll.
     */
    private inner class CommshubPollInteractionHandler(private val message: ConversationMessage) : CommshubPollViewListener {

        override fun onSecondaryClick() {
            listener?.onMessageSelected(message)
        }

        override fun onPrimaryClick() {
            listener?.onPollTapped(message)
        }
    }

    /**
     * Built fresh in each bindPoll call, so option selections are reported with the message that
     * this bind call received.
     */
    private inner class EngagePollInteractionHandler(private val message: ConversationMessage) : EngagePollViewListener {
        override fun onEngagePollClicked() {
            listener?.onEngagePollTapped(message)
        }

        override fun onEngagePollOptionsSelected(options: List<Long>) {
            listener?.onPollOptionsSelected(message, options)
        }
    }

    /**
     * Fills the sender name, time label and inactive styling; a message without a created time
     * shows the current time.
     */
    private fun bindSender(
        message: ConversationMessage,
        timeStampFormat: TimeStampFormat,
        employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    ) {
        nameText?.text = message.messageRecipient.displayNameFor(employeeSideNameDisplayMode)
        timeText?.text = when (timeStampFormat) {
            TimeStampFormat.TIME_ONLY -> ConversationsTimeAgo.formatTime(
                message.messageRecord.createdTime ?: Date(),
            )

            TimeStampFormat.RELATIVE -> ConversationsTimeAgo.formatListTime(
                context,
                message.messageRecord.createdTime ?: Date(),
            )
        }

        // A recipient with no user counts as active.
        val isUserInactive = message.messageRecipient.user?.isInactive ?: false

        inactiveView?.visibility = if (isUserInactive) View.VISIBLE else View.GONE
        nameText?.setTextColor(if (isUserInactive) ContextCompat.getColor(context, R.color.name_text_inactive) else ContextCompat.getColor(context, R.color.name_text_default))
        applyInactiveFilter(isUserInactive)
    }

    /**
     * Only POLL messages show the poll view, and both interaction handlers are rebuilt for each
     * bind.
     */
    private fun bindPoll(message: ConversationMessage, photosManager: PhotosManager) {
        if (message.messageRecord.type != CommsHubMessageType.POLL) {
            pollView?.visibility = View.GONE
            return
        }

        pollView?.let {
            it.visibility = View.VISIBLE
            it.bindMessage(
                message,
                EngagePollInteractionHandler(message),
                CommshubPollInteractionHandler(message),
                photosManager,
            )
        }
    }

    private fun bindThumbnail(message: ConversationMessage, photosManager: PhotosManager) {
        // Empty media is treated as absent, so neither the thumbnail nor its bind call runs for
        // it.
        val renderableMedia = message.messageMedia.takeIf { !it.isNullOrEmpty() }
        // Example: media holding audio leaves shouldShowThumbnail false, and so does a training
        // course, even when the media is not empty.
        val hasTrainingCourse = message.hasTrainingCourse()
        val shouldShowThumbnail = renderableMedia != null
            && !renderableMedia.hasAudio()
            && message.messageRecord.type != CommsHubMessageType.POLL
            && !hasTrainingCourse

        thumbnailView?.visibility = if (shouldShowThumbnail) View.VISIBLE else View.GONE
        // The media is bound even when the thumbnail is hidden, for example when it holds audio or
        // the message is a poll.
        renderableMedia?.let {
            // Pointer events are enabled only for NORMAL and SENDING messages, so failed or
            // removing rows do not respond to thumbnail taps.
            thumbnailView?.bind(
                photosManager,
                it,
                expectSize = false,
                pointerEvents = message.status == NORMAL || message.status == SENDING,
                hideViewsForProfanity = message.isMessageCreated,
            )
        }
    }

    /**
     * The view is shown only when hasTrainingCourse is true, and taps go to
     * onTrainingCourseClicked with the course.
     */
    private fun setTrainingCourse(message: ConversationMessage, photosManager: PhotosManager) {
        if (!message.hasTrainingCourse()) {
            trainingCourseView?.visibility = View.GONE
            return
        }

        trainingCourseView?.let {
            it.visibility = View.VISIBLE
            it.bind(message, photosManager, ::onTrainingCourseClicked)
        }
    }

    private fun setBodyText(message: ConversationMessage) {
        // Poll and training-course messages hide the body view, because those views
        // render their own content.
        if (message.messageRecord.type == CommsHubMessageType.POLL || message.hasTrainingCourse()) {
            bodyText?.visibility = View.GONE
            return
        }

        bodyText?.let {
            // The mask is set before the text is assigned so that web links, email addresses and
            // phone numbers in the new text are made clickable.
            it.autoLinkMask = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS

            val body = buildBodyWithEditedLabel(message)
            it.text = body

            // A blank body, such as a media-only message with no text, hides the view rather than
            // leaving an empty line.
            it.visibility = if (body.isNotBlank()) View.VISIBLE else View.GONE
            // This touch listener handles taps on the clickable spans, including mention spans
            // from getBody and links from the auto-link mask.
            it.setOnTouchListener(ClickableSpansTouchListener())
        }
    }

    private fun setContactPhoto(message: ConversationMessage) {
        avatarView?.setRecipient(message.messageRecipient)
    }

    /**
     * Statuses with no message string resource leave the failed view's text as it was; its
     * visibility is decided in setMessageStatus.
     */
    private fun setFailedViewBody(message: ConversationMessage) {
        message.status.messageId?.let {
            failedBodyView?.text = context.getString(it)
        }
    }

    private fun setGiphy(message: ConversationMessage) {
        val isGifAvailable = message.lightMessageMedia?.isGifAvailable() ?: false
        giphyView?.visibility = if (isGifAvailable) View.VISIBLE else View.GONE
        if (isGifAvailable) {
            // The first gif is read only after isGifAvailable() has returned true for the same
            // light message media.
            giphyView?.bindGif(message.lightMessageMedia?.firstGif!!)
        }
    }

    private fun setMedia(message: ConversationMessage) {
        // The observer from the previous bind is reported as removed before new audio is bound, so
        // the host can stop feeding playback state to it.
        audioView?.playbackStateObserver?.let {
            listener?.onPlaybackObserverRemoved(it)
        }

        // The audio view is hidden whenever the media has no first audio, so a recycled row does
        // not keep a stale player.
        audioView?.visibility = if (message.messageMedia?.firstAudio != null) View.VISIBLE else View.GONE
        message.messageMedia?.firstAudio?.let {
            // Pointer events follow the same NORMAL or SENDING rule as the thumbnail.
            audioView?.bindAudio(
                it,
                pointerEvents = message.status == NORMAL || message.status == SENDING,
            )

            // A new callback object captures this message, so pause and play events name the
            // message that owns this audio.
            audioView?.setAudioListener(AudioCallbacks(message))

            // The observer is read again after bindAudio and reported as added, so the host can
            // deliver playback state to it.
            audioView?.playbackStateObserver?.let { listener?.onPlaybackObserverAdded(it) }
        }
    }

    private fun setMessageRepliesCount(message: ConversationMessage) {
        // A missing thread counts as zero replies; the plural string is still set for zero, but
        // the view is hidden.
        val threadMessagesCount = message.messageRecord.thread?.thread?.messagesCount ?: 0
        repliesCountText?.let {
            it.visibility = if (threadMessagesCount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            it.text = it.context.resources.getQuantityString(
                R.plurals.thread_messages_count,
                threadMessagesCount,
                threadMessagesCount,
            )
        }
    }

    private fun setMessageStatus(message: ConversationMessage) {
        val status = message.status
        // Profane messages are dimmed like failed ones, so a profane NORMAL message gets 0.5 alpha
        // on the body and thumbnail while content stays at 1.0 and the blocked view is shown.
        val isFailed = status.isFailed || message.messageRecord.isProfane
        val statusAlpha = if (isFailed) 0.5f else 1.0f
        thumbnailView?.alpha = statusAlpha
        bodyText?.alpha = statusAlpha

        when (status) {
            FAILED_RETRY, FAILED_DELETE, NORMAL -> {
                content.alpha = 1.0f
            }

            // While sending, a plain text message without light media content dims only its body.
            // Any other type dims the whole content container.
            SENDING -> {
                // Example: a SENDING NORMAL text with no light media dims only the body to 0.5,
                // while a SENDING poll dims the whole content container.
                if (
                    message.messageRecord.type == CommsHubMessageType.NORMAL
                    && !message.hasLightMediaContent()
                ) {
                    bodyText?.alpha = 0.5f
                } else {
                    content.alpha = 0.5f
                }
            }

            REMOVING -> content.alpha = 0.5f
            else -> {}
        }

        // The failed view follows the status alone; profanity shows blockedView instead.
        failedBodyView?.visibility = if (status.isFailed) View.VISIBLE else View.GONE
        blockedView?.visibility = if (message.messageRecord.isProfane) View.VISIBLE else View.GONE
        // The shared container is visible when either the saved or the red-flag marker inside it
        // is visible.
        unflaggedView?.visibility = if (message.messageRecord.isRedFlagged || message.messageRecord.isSaved) {
            View.VISIBLE
        } else {
            View.GONE
        }
        savedView?.visibility = if (message.messageRecord.isSaved) View.VISIBLE else View.GONE
        redFlagView?.visibility = if (message.messageRecord.isRedFlagged) View.VISIBLE else View.GONE
    }

    private fun setReactions(message: ConversationMessage) {
        // Announcements never show reactions.
        if (message.messageRecord.type == CommsHubMessageType.ANNOUNCEMENT) {
            reactionsLayout?.visibility = View.GONE
            return
        }

        reactionsLayout?.visibility = View.VISIBLE
        // Clears the reaction views from the previous bind before new ones are added.
        reactionsLayout?.removeAllViews()
        val reactions: MutableMap<String, MutableList<Reaction>>? = message.reactionsMap
        val selfReactions = message.selfReactionsMap
        val reactionsCount = reactions?.size ?: 0
        val selfReactionsCount = selfReactions.size
        var count = 0

        // At most 20 reactions are shown, the rest are summed up in a "more" view
        reactions?.forEach {
            // return@forEach skips only this entry, so once count reaches 20 the loop keeps
            // running but adds no more views.
            if (count == 20) return@forEach
            // An empty reaction list adds no view, but it still uses one of the 20 slots because
            // count is incremented below.
            if (it.value.isNotEmpty()) {
                val reaction = it.value[0].reactionLookup
                val reactionView = ReactionView(
                    context,
                    thumbnailCallbacks = ::onReactionLongClicked,
                    callback = ::onReactionClicked,
                ).apply {
                    // A reaction is shown as selected when the user's own reactions contain its
                    // content key, and the size of the list is its count.
                    this.bind(reaction, selfReactions.containsKey(reaction.content), it.value.size)
                }
                reactionsLayout?.addView(reactionView)
            }
            count++
        }

        // Example: 25 reaction entries produce views for the first 20 and a more view showing 5.
        if (reactionsCount > 20) reactionsLayout?.let {
            val moreView = MoreReactionView(context, thumbnailCallbacks = ::onReactionLongClicked).apply {
                setExtraCount(reactionsCount - 20)
            }
            it.addView(moreView)
        }

        // The add button appears only when at least one reaction exists and the user has fewer
        // than 20 reactions of their own, so a message without reactions leaves the layout visible
        // but empty.
        if (reactionsCount > 0 && selfReactionsCount < 20) reactionsLayout?.let {
            it.addView(AddReactionButtonView(context) { onPlusReactionClicked() })
        }
    }

    fun bind(
        message: ConversationMessage,
        photosManager: PhotosManager,
        viewOnly: Boolean,
        timeStampFormat: TimeStampFormat,
        employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    ) {
        // Stored first so the click handlers created by the setters below see the new message.
        currentMessage = message

        // Status runs first because it sets alpha on the body and thumbnail, and the later setters
        // change only their visibility and content.
        setMessageStatus(message)
        setContactPhoto(message)
        bindSender(message, timeStampFormat, employeeSideNameDisplayMode)
        setBodyText(message)
        setMedia(message)
        bindThumbnail(message, photosManager)
        setMessageRepliesCount(message)
        setReactions(message)
        setFailedViewBody(message)
        bindPoll(message, photosManager)
        setTrainingCourse(message, photosManager)
        setGiphy(message)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Children are looked up once here; each id not found leaves the matching nullable field
        // null.
        content = findViewById(R.id.content)
        unflaggedView = findViewById(R.id.unflaggedView)
        bodyText = findViewById(R.id.bodyText)
        savedView = findViewById(R.id.savedView)
        redFlagView = findViewById(R.id.redFlagView)
        failedBodyView = findViewById(R.id.failedBodyView)
        blockedView = findViewById(R.id.blockedContainer)
        nameText = findViewById(R.id.nameText)
        timeText = findViewById(R.id.messageListTimeText)
        repliesCountText = findViewById(R.id.repliesCountText)
        avatarView = findViewById(R.id.avatarView)
        thumbnailView = findViewById(R.id.productionThumbnailView)
        audioView = findViewById(R.id.audioView)
        inactiveView = findViewById(R.id.inactiveView)
        reactionsLayout = findViewById(R.id.reactionsLayout)
        pollView = findViewById(R.id.pollView)
        giphyView = findViewById(R.id.giphyView)
        trainingCourseView = findViewById(R.id.trainingCourseView)
    }

    /**
     * Built per bind with that bind's message, so audio events are reported against the message
     * that owned the audio when it was bound.
     */
    private inner class AudioCallbacks(private val message: ConversationMessage) : AudioView.AudioViewListener {
        override fun onAudioPause(audioUri: Uri) {
            listener?.onAudioPause(message, audioUri)
        }

        override fun onAudioPlayAt(audioUri: Uri, progress: Double) {
            listener?.onAudioPlayAt(message, audioUri, progress)
        }
    }

    companion object

    /**
     * The host implements this to receive every tap and audio event from the row, each one paired
     * with its message except mention taps, which carry only a user id.
     */
    interface ConversationMessageViewListener {
        fun onMessageSelected(message: ConversationMessage)

        fun onAudioPlayAt(message: ConversationMessage, audioUri: Uri, progress: Double)
        fun onAudioPause(message: ConversationMessage, audioUri: Uri)
        fun onReactionLongPressed(conversationMessage: ConversationMessage, reactionLookupId: Int)
        fun onMessageLongClicked(conversationMessage: ConversationMessage)
        /**
         * Added and removed observers come in pairs around each setMedia call.
         */
        fun onPlaybackObserverAdded(observer: Observer<AudioPlaybackState>)
        fun onPlaybackObserverRemoved(observer: Observer<AudioPlaybackState>)
        fun onUserMentionClicked(userId: Long)

        fun onReactionClicked(conversationMessage: ConversationMessage, reactionLookup: ReactionLookup)
        fun onTrainingCourseTapped(message: ConversationMessage, trainingCourse: TrainingCourse)

        // Poll's
        fun onPollOptionsSelected(message: ConversationMessage, pollOptionsIds: List<Long>)
        fun onEngagePollTapped(message: ConversationMessage)
        fun onPollTapped(message: ConversationMessage)
    }
}
