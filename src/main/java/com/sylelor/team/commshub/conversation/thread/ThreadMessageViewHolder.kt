/*
 * Holds one message row in a thread list. The companion create inflates the given layout and
 * builds the holder, so the layout's root must be a ConversationMessageView that contains
 * moreButton and threadNameView. The init block wires every click once per holder and forwards it
 * to a constructor lambda, passing the holder itself so the adapter can find the row's current
 * position instead of keeping a captured message. bind then runs on each reuse: it fills the
 * message view, shows the thread name only when a recipient is given, and toggles the more button.
 */
package com.sylelor.team.commshub.conversation.thread

import com.sylelor.team.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.conversation.views.message.ConversationMessageView
import com.sylelor.team.commshub.conversation.views.message.ConversationMessageView.ConversationMessageViewListener
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.photos.PhotosManager

class ThreadMessageViewHolder(
    view: View,
    private val photosManager: PhotosManager,
    private val onProfaneClicked: () -> Unit,
    private val onMoreClicked: (ThreadMessageViewHolder) -> Unit,
    private val onThreadNameClicked: (ThreadMessageViewHolder) -> Unit,
    private val thumbnailCallback: (ThreadMessageViewHolder, View, MediaAttachment, Boolean) -> Unit,
    private val downloadCallback: (ThreadMessageViewHolder, View, MediaAttachment, Boolean) -> Unit,
    messageAudioListener: ConversationMessageViewListener?,
) : RecyclerView.ViewHolder(view) {

    /**
     * The cast throws ClassCastException if the inflated layout's root is any other view type.
     */
    private val messageView: ConversationMessageView = itemView as ConversationMessageView

    private val moreButton = itemView.findViewById<View>(R.id.moreButton)

    private val threadNameView: TextView = itemView.findViewById(R.id.threadNameView)

    init {
        moreButton.setOnClickListener { view ->
            onMoreClicked(this)
        }
        threadNameView.setOnClickListener { view ->
            onThreadNameClicked(this)
        }
        messageView.setThumbnailListener(object : ThumbnailCallback {
            override fun onThumbnailClick(view: View, attachment: MediaAttachment, isVideo: Boolean) {
                thumbnailCallback(this@ThreadMessageViewHolder, view, attachment, isVideo)
            }
        })
        messageView.setDownloadClickListener(object : ThumbnailCallback {
            override fun onThumbnailClick(view: View, attachment: MediaAttachment, isVideo: Boolean) {
                downloadCallback(this@ThreadMessageViewHolder, view, attachment, isVideo)
            }
        })
        messageView.setAudioListener(messageAudioListener)
        // blockedView is nullable, so the profane tap is wired only when the message view provides
        // that child.
        messageView.blockedView?.setOnClickListener {
            onProfaneClicked()
        }
    }

    private fun bindThreadName(
        recipient: Recipient?,
        employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    ) {
        // A null recipient hides the label and also clears its text, so a recycled row never shows
        // a stale thread name.
        this.threadNameView.isVisible = recipient != null
        this.threadNameView.text = recipient?.displayNameFor(employeeSideNameDisplayMode)
    }

    fun bind(
        message: ConversationMessage,
        threadRecipient: Recipient?,
        showMoreButton: Boolean,
        employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    ) {
        // The timestamp is always formatted as TIME_ONLY in this row.
        messageView.bind(
            message,
            photosManager,
            false,
            ConversationMessageView.TimeStampFormat.TIME_ONLY,
            employeeSideNameDisplayMode,
        )
        // This runs on every bind, so the name's visibility always follows the current
        // threadRecipient.
        bindThreadName(threadRecipient, employeeSideNameDisplayMode)
        moreButton?.isVisible = showMoreButton
    }

    companion object {
        fun create(
            parent: ViewGroup,
            @LayoutRes layoutId: Int,
            photosManager: PhotosManager,
            onProfaneClicked: () -> Unit,
            onMoreClicked: (ThreadMessageViewHolder) -> Unit,
            onThreadNameClicked: (ThreadMessageViewHolder) -> Unit,
            thumbnailCallback: (ThreadMessageViewHolder, View, MediaAttachment, Boolean) -> Unit,
            downloadCallback: (ThreadMessageViewHolder, View, MediaAttachment, Boolean) -> Unit,
            messageAudioListener: ConversationMessageViewListener?,
        ): ThreadMessageViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself; passing parent still
            // lets the layout's root params resolve against it.
            val view = LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)
            return ThreadMessageViewHolder(
                view,
                photosManager,
                onProfaneClicked,
                onMoreClicked,
                onThreadNameClicked,
                thumbnailCallback,
                downloadCallback,
                messageAudioListener,
            )
        }
    }
}
