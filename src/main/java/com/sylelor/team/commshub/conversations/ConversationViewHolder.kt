/*
 * Binds one conversation thread to a row and keeps its name and avatar live. bindThread fills the
 * sender, preview, time, mute, archive, unread and bot views straight from the thread, then
 * subscribes the holder, as an Observer, to the recipient's LiveRecipient. onChanged writes the
 * name and avatar whenever the recipient updates. Because the subscription uses observeForever,
 * each new bind drops the previous one, and unbind must be called when the row is recycled. Views
 * typed as nullable exist only in some layouts, so one holder class serves both row layouts.
 */
package com.sylelor.team.commshub.conversations

import com.sylelor.team.R
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.utils.CommsHubHtmlUtils
import com.sylelor.team.commshub.utils.SpanUtils
import com.sylelor.team.commshub.views.AvatarImageView
import com.sylelor.team.di.commshub.recipients.LiveRecipient
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.commshub.model.MemberLevel
import com.sylelor.team.di.net.commshub.model.ThreadConversation
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.utils.extensions.fromHtmlSafe

class ConversationViewHolder(
    view: View,
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val onUnArchiveClicked: (RecyclerView.ViewHolder) -> Unit
) : RecyclerView.ViewHolder(view), Observer<Recipient?> {
    private val avatarView = itemView.findViewById<AvatarImageView>(R.id.avatarView)
    private val nameView = itemView.findViewById<TextView>(R.id.nameTextView)
    private val senderView = itemView.findViewById<TextView>(R.id.senderTextView)
    private val previewView = itemView.findViewById<TextView>(R.id.previewTextView)
    private val timeView = itemView.findViewById<TextView>(R.id.timeTextView)
    private val mutedIcon = itemView.findViewById<View>(R.id.notificationOffIcon)
    private val unreadBadge = itemView.findViewById<TextView>(R.id.unreadBadge)
    private val unarchiveButton = itemView.findViewById<ImageButton?>(R.id.unarchiveButton)
    private val archivedView = itemView.findViewById<View?>(R.id.archivedTextView)
    private val botDescriptionView = itemView.findViewById<TextView?>(R.id.botDescriptionTextView)

    private var recipientLive: LiveRecipient? = null

    init {
        // The holder itself is passed so the adapter can look up its current position when the
        // button is tapped; nothing is wired when the layout lacks the button.
        unarchiveButton?.setOnClickListener { onUnArchiveClicked(this) }
    }

    /**
     * Returns null when the thread has no last message, which clears the preview. A media-only
     * message with an empty body becomes a plural string: mediaCount 3 selects the form for 3 and
     * inserts 3. Otherwise the components are converted to HTML, closed and parsed into styled
     * text, and missing components give an empty string.
     */
    private fun buildPreview(thread: ThreadConversation): Spannable? {
        val context = itemView.context
        val lastMessage = thread.lastMessage ?: return null
        val preview = if (lastMessage.hasMedia && lastMessage.body.isEmpty()) {
            context
                .resources
                .getQuantityString(
                    R.plurals.messages_send_media,
                    lastMessage.mediaCount,
                    lastMessage.mediaCount
                )
        } else {
            (lastMessage.messageContent?.components?.let {
                CommsHubHtmlUtils.closeHtml(CommsHubHtmlUtils.toHtml(it))
            } ?: "").fromHtmlSafe()
        }

        return SpannableStringBuilder().append(preview)
    }

    private fun buildSender(thread: ThreadConversation): Spannable? {
        val context = itemView.context
        val lastMessage = thread.lastMessage ?: return null
        // A sender for which isKnownUser is true is shown with the localized "you" string; any
        // other sender uses its display name in the configured mode. The trailing ": " makes it
        // read as a prefix to the preview.
        val senderName = if (lastMessage.sender.isKnownUser()) context.getString(R.string.you) else (lastMessage.sender.displayNameFor(employeeSideNameDisplayMode))

        return SpannableStringBuilder()
            .append(senderName)
            .append(": ")
    }

    private fun bindRecipient(recipient: LiveRecipient?) {
        // observeForever is not tied to a lifecycle, so the old recipient's observer is removed
        // first; otherwise a reused holder would keep receiving and showing updates for a previous
        // thread.
        recipientLive?.removeObserver(this)
        this.recipientLive = recipient
        recipient?.observeForever(this)
    }

    fun bindThread(
        thread: ThreadConversation,
        showBotDescription: Boolean = false,
        botName: String? = null,
        botLocation: String? = null
    ) {

        val archived = thread.settings.archived

        bindRecipient(thread.recipient.liveRecipient(employeeSideNameDisplayMode))
        senderView.text = buildSender(thread)
        previewView.text = buildPreview(thread)
        // Uses the last message date, falls back to the thread's creation time, and leaves the
        // time blank when both are null.
        timeView.text = thread.lastMessage?.date?.let {
            ConversationsTimeAgo.formatTimestamp(itemView.context, it)
        } ?: thread.createdAt?.let {
            ConversationsTimeAgo.formatTimestamp(itemView.context, it)
        }

        val muted = thread.settings.muted
        mutedIcon.visibility = if (muted) View.VISIBLE else View.GONE

        // Shown only for archived threads where the current member is OWNER or CO_OWNER; an
        // unknown member level hides it.
        archivedView?.visibility =
            if (archived && thread.selfMemberLevel?.let {it == MemberLevel.OWNER || it == MemberLevel.CO_OWNER } == true)
                View.VISIBLE
            else
                View.GONE

        val unreadMessagesCount = thread.unreadMessagesCount ?: 0
        unreadBadge.visibility = if (unreadMessagesCount > 0) View.VISIBLE else View.GONE
        // Counts above 99 are capped, so 150 shows +99; a null count is treated as 0 and hides the
        // badge.
        unreadBadge.text = if (unreadMessagesCount > 99) "+99" else unreadMessagesCount.toString()

        // The description appears only when requested and when both the bot name and the location
        // are present.
        val shouldShowBotDescription = showBotDescription && botName != null && botLocation != null
        botDescriptionView?.visibility = if (shouldShowBotDescription) View.VISIBLE else View.GONE
        botDescriptionView?.text = SpannableStringBuilder()
            .append(SpanUtils.bold(botName ?: ""))
            .append(" | $botLocation")
    }

    override fun onChanged(value: Recipient?) {
        // Null updates are ignored, which leaves the previously shown name and avatar in place.
        value ?: return
        nameView.text = value.displayNameFor(employeeSideNameDisplayMode)
        avatarView.setRecipient(value)
    }

    fun unbind() {
        if (recipientLive != null) {
            bindRecipient(null)
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent, because RecyclerView attaches rows itself; the
         * unarchive callback defaults to doing nothing.
         */
        fun create(
            @LayoutRes layoutId: Int,
            parent: ViewGroup,
            employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
            onUnArchiveClicked: (RecyclerView.ViewHolder) -> Unit = {},
        ) = ConversationViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(layoutId, parent, false),
            employeeSideNameDisplayMode,
            onUnArchiveClicked
        )
    }
}
