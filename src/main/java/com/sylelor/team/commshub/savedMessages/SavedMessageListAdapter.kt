/*
 * Shows saved messages in a RecyclerView, each row built from the row_saved_message layout and
 * bound by SavedMessageViewHolder. List updates are diffed by conversation message uuid for
 * identity and by SavedMessage equality for content. Every row callback is built once per holder
 * in onCreateViewHolder. When a click arrives, the callback reads the holder's current adapter
 * position, fetches that SavedMessage and hands it to the Listener. onViewRecycled passes
 * recycling on to the holder so it can reset its size limiter.
 */
package com.sylelor.team.commshub.savedMessages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.views.message.ConversationMessageView
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.photos.PhotosManager

class SavedMessageListAdapter(
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val photosManager: PhotosManager,
    private val messageAudioListener: ConversationMessageView.ConversationMessageViewListener,
    private val listener: Listener,
) : ListAdapter<SavedMessage, SavedMessageViewHolder>(
    object : DiffUtil.ItemCallback<SavedMessage>() {
        override fun areItemsTheSame(oldItem: SavedMessage, newItem: SavedMessage): Boolean {
            // Identity is the message uuid, so a saved message whose other fields change is
            // updated in place rather than removed and re-inserted.
            return oldItem.conversationMessage.uuid == newItem.conversationMessage.uuid
        }

        override fun areContentsTheSame(oldItem: SavedMessage, newItem: SavedMessage): Boolean {
            // Any difference reported by SavedMessage equality makes DiffUtil rebind that row.
            return oldItem == newItem
        }
    }
) {

    // Receives every row interaction, always with the SavedMessage resolved at the moment of the
    // click.
    interface Listener {
        fun onUnSave(savedMessage: SavedMessage)
        fun onClick(savedMessage: SavedMessage)
        fun onLongClick(savedMessage: SavedMessage)
        fun onThumbnail(view: View, savedMessage: SavedMessage, attachment: MediaAttachment, isMore: Boolean)
        fun onDownload(savedMessage: SavedMessage, attachment: MediaAttachment)
    }

    override fun onBindViewHolder(holder: SavedMessageViewHolder, position: Int) {
        holder.bind(getItem(position), employeeSideNameDisplayMode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedMessageViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_saved_message, parent, false)
        return SavedMessageViewHolder(
            view = itemView,
            photosManager = photosManager,
            onProfaneClicked = { },
            onUnSaveClicked = { holder: RecyclerView.ViewHolder ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The position is read when the click happens, not captured at creation,
                    // because one holder is reused for many items. NO_POSITION means the item was
                    // removed or a layout is pending, so the click is dropped.
                    val message = getItem(position)
                    listener.onUnSave(message)
                }
            },
            onClicked = { holder: RecyclerView.ViewHolder ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val message = getItem(position)
                    listener.onClick(message)
                }
            },
            onLongClicked = { holder: RecyclerView.ViewHolder ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val message = getItem(position)
                    listener.onLongClick(message)
                }

            },
            thumbnailCallback = { holder: RecyclerView.ViewHolder, view: View, attachment: MediaAttachment, isMore: Boolean ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The view and isMore from the message view are passed through unchanged.
                    val message = getItem(position)
                    listener.onThumbnail(view, message, attachment, isMore)
                }
            },
            downloadCallback = { holder: RecyclerView.ViewHolder, _, attachment: MediaAttachment, _ ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val message = getItem(position)
                    listener.onDownload(message, attachment)
                }
            },
            messageAudioListener = messageAudioListener,
        )
    }

    override fun onViewRecycled(holder: SavedMessageViewHolder) {
        super.onViewRecycled(holder)
        // Collapses the size limiter so a reused row does not keep another message's expanded
        // state.
        holder.recycle()
    }
}
