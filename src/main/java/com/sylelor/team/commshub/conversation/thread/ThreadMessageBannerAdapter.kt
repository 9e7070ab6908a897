/*
 * Shows the thread's parent message as a one-row banner in a RecyclerView. isBannerVisible and
 * selected refresh the list only when they change, while message and recipient refresh it on every
 * assignment. The row exists only when the banner is visible and a message is set. Holder
 * callbacks read the adapter's message at click time, so they act on whichever message is current
 * then and do nothing when it is null.
 */
package com.sylelor.team.commshub.conversation.thread

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.callbacks.ConversationMessageCallback
import com.sylelor.team.commshub.conversation.views.message.ConversationMessageView
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.photos.PhotosManager

class ThreadMessageBannerAdapter(
    private val nameDisplayMode: EmployeeSideNameDisplayMode,
    private val photosManager: PhotosManager,
    private val messageCallback: ConversationMessageCallback,
    private val onMoreClicked: (ConversationMessage) -> Unit,
    private val onThreadNameClicked: (ConversationMessage) -> Unit,
    private val messageAudioListener: ConversationMessageView.ConversationMessageViewListener
) : RecyclerView.Adapter<ThreadMessageViewHolder>() {

    var isBannerVisible: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    var selected: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    /**
     * There is no equality check here, so assigning the same message again still rebinds the row.
     */
    var message: ConversationMessage? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var recipient: Recipient? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreadMessageViewHolder {
        // The profane-content click is routed to messageCallback.onLoadMore().
        return ThreadMessageViewHolder.create(
            parent,
            // layout resource of the thread message item
            R.layout.list_item_commshub_thread_message,
            photosManager,
            onProfaneClicked = { messageCallback.onLoadMore() },
            onMoreClicked = { message?.let(onMoreClicked) },
            onThreadNameClicked = { message?.let(onThreadNameClicked) },
            thumbnailCallback = { _, view, element, actionId ->
                message?.let { message ->
                    messageCallback.onMessageAction(view, message, element, actionId)
                }
            },
            downloadCallback = { viewHolder, _, element, _ ->
                val index = viewHolder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    // The index only guards against a holder no longer bound to a position; the
                    // single message is used as-is.
                    message?.let { message ->
                        messageCallback.onAttachmentClick(
                            message,
                            element
                        )
                    }
                }
            },
            messageAudioListener = messageAudioListener
        )
    }

    override fun getItemCount(): Int {
        // For example, visible with a null message gives 0 rows, and visible with a message gives
        // 1.
        return if (!isBannerVisible) 0 else {
            if (message == null) 0 else 1
        }
    }

    override fun onBindViewHolder(holder: ThreadMessageViewHolder, position: Int) {
        // The selected flag decides whether the holder shows its more button.
        val messageP = message ?: return
        holder.bind(
            message = messageP,
            recipient,
            showMoreButton = selected,
            employeeSideNameDisplayMode = nameDisplayMode,
        )
    }


}
