/*
 * Feeds file attachments into a RecyclerView, one CommshubFileViewHolder per item. The caller
 * stores the listener and click permission with setListenerAndAllowClicks, then submits a list;
 * each bind reads the stored values, and DiffUtil decides which rows change.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail.files

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.databinding.ListItemCommshubFileBinding

class CommshubFilesAdapter : ListAdapter<MediaAttachment, CommshubFileViewHolder>(
    object : DiffUtil.ItemCallback<MediaAttachment>() {

        override fun areContentsTheSame(oldItem: MediaAttachment, newItem: MediaAttachment): Boolean =
            oldItem == newItem

        /**
         * Two attachments count as the same row when either the uuid or the id matches; for
         * example, equal uuids with different ids still reuse the row, and areContentsTheSame then
         * decides whether it is rebound.
         */
        override fun areItemsTheSame(oldItem: MediaAttachment, newItem: MediaAttachment): Boolean =
            oldItem.uuid == newItem.uuid || oldItem.id == newItem.id

    }) {

    private var listener: ThumbnailCallback? = null
    // Stays null until setListenerAndAllowClicks runs; onBindViewHolder treats null as false, so
    // rows bound earlier are dimmed and not clickable.
    private var messageStatusAllowClicks: Boolean? = null

    // Only stores the values; rows already on screen keep the old ones until they are bound again.
    fun setListenerAndAllowClicks(listener: ThumbnailCallback?, messageStatusAllowClicks: Boolean) {
        this.listener = listener
        this.messageStatusAllowClicks = messageStatusAllowClicks
    }

    override fun onBindViewHolder(holder: CommshubFileViewHolder, position: Int) {
        holder.bind(getItem(position), messageStatusAllowClicks ?: false, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommshubFileViewHolder {
        val binding: ListItemCommshubFileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_commshub_file,
            parent,
            false
        )
        return CommshubFileViewHolder(binding)
    }
}
