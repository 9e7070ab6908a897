/*
 * Binds one saved message into a row whose root view is a ConversationMessageView. It also sets a
 * subtitle naming where the message came from and decides whether the size limiter should be
 * expanded. All click, long-click, thumbnail, download and audio listeners are attached once in
 * init. Each listener passes this holder back, so the adapter can find the item currently bound.
 * bind only ever expands the size limiter, and recycle collapses it, so a row's expanded state
 * depends on both calls happening in turn.
 */
package com.sylelor.team.commshub.savedMessages

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.conversation.views.message.ConversationMessageView
import com.sylelor.team.commshub.conversation.views.message.SizeLimitView
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.di.net.commshub.model.ConversationType
import com.sylelor.team.di.net.commshub.models.CommsHubMessageType
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.photos.PhotosManager

class SavedMessageViewHolder(
    view: View,
    private val photosManager: PhotosManager,
    private val onProfaneClicked: () -> Unit,
    private val onUnSaveClicked: (holder: RecyclerView.ViewHolder) -> Unit,
    private val onClicked: (holder: RecyclerView.ViewHolder) -> Unit,
    private val onLongClicked: (holder: RecyclerView.ViewHolder) -> Unit,
    private val thumbnailCallback: (holder: RecyclerView.ViewHolder, view: View, attachment: MediaAttachment, isMore: Boolean) -> Unit,
    private val downloadCallback: (holder: RecyclerView.ViewHolder, view: View, attachment: MediaAttachment, isMore: Boolean) -> Unit,
    messageAudioListener: ConversationMessageView.ConversationMessageViewListener?,
) : RecyclerView.ViewHolder(view) {

    /**
     * The inflated layout's root must be a ConversationMessageView; otherwise this cast throws
     * when the holder is created.
     */
    private val messageView: ConversationMessageView = itemView as ConversationMessageView
    private val subtitleView = itemView.findViewById<TextView>(R.id.savedMessageSubtitle)
    private val actionView = itemView.findViewById<View>(R.id.action)
    private val sizeLimitView = itemView.findViewById<SizeLimitView>(R.id.sizeLimiter)

    /**
     * May be called many times on the same holder; listeners are not re-set here because they look
     * up the item through the holder.
     */
    fun bind(savedMessage: SavedMessage, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        messageView.bind(
            message = savedMessage.conversationMessage,
            photosManager = photosManager,
            viewOnly = false,
            timeStampFormat = ConversationMessageView.TimeStampFormat.RELATIVE,
            employeeSideNameDisplayMode = employeeSideNameDisplayMode,
        )
        bindGroupName(savedMessage)
        val lightMessageMedia = savedMessage.conversationMessage.lightMessageMedia
        // GIF media and polls expand the size limiter, and other messages stay as the limiter left
        // them. A row is collapsed again only through recycle.
        if ((lightMessageMedia != null && lightMessageMedia.isGifAvailable())
            || savedMessage.conversationMessage.messageRecord.type == CommsHubMessageType.POLL) {
            sizeLimitView.expand()
        }
    }

    private fun bindGroupName(savedMessage: SavedMessage) {
        // The when must handle null because the conversation type is nullable; a missing type
        // gives an empty subtitle.
        val name = when (savedMessage.conversation.type) {
            ConversationType.DIRECT -> itemView.context.getString(R.string.conversation_header_user_one_on_one)
            ConversationType.GROUP -> {
                // A group with no name still uses the title format, with an empty string filled
                // in.
                val groupName = savedMessage.conversation.group?.name ?: ""
                itemView.context.getString(R.string.conversation_row_conversation_title, groupName)
            }
            ConversationType.THREAD -> {
                // Threads take the group of the conversation the threaded message belongs to. With
                // no group, the thread is labelled as one-on-one.
                val group = savedMessage.conversation.threadedMessage?.conversation?.group
                if (group != null) {
                    itemView.context.getString(R.string.conversation_row_conversation_title, group.name)
                } else {
                    itemView.context.getString(R.string.conversation_header_user_one_on_one)
                }
            }
            null -> ""
        }
        subtitleView.text = name
    }

    init {
        actionView.setOnClickListener { onUnSaveClicked(this) }
        // Returning true consumes the long press, so the plain click listener does not fire as
        // well.
        messageView.setOnLongClickListener { onLongClicked(this); true }
        messageView.setOnClickListener { onClicked(this) }
        messageView.setThumbnailListener(object : ThumbnailCallback {
            override fun onThumbnailClick(view: View, attachment: MediaAttachment, isMore: Boolean) {
                return thumbnailCallback(this@SavedMessageViewHolder, view, attachment, isMore)
            }
        })
        // The download button uses the same ThumbnailCallback shape as thumbnails but goes to the
        // separate download callback.
        messageView.setDownloadClickListener(object : ThumbnailCallback {
            override fun onThumbnailClick(view: View, attachment: MediaAttachment, isMore: Boolean) {
                return downloadCallback(this@SavedMessageViewHolder, view, attachment, isMore)
            }
        })
        messageView.setAudioListener(messageAudioListener)
        // blockedView is nullable, so rows without it simply get no handler.
        messageView.blockedView?.setOnClickListener { onProfaneClicked() }
    }

    fun recycle() {
        sizeLimitView.collapse()
    }
}
