/*
 * Binds one grid cell for a video file, showing the file's separate thumbnail link and reporting
 * taps with the bound file item.
 */
package com.sylelor.team.commshub.info.files

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.files.model.MessageFileItem
import com.sylelor.team.databinding.ListItemConversationMediaFilesVideoBinding

class ConversationMediaFilesVideoViewHolder(
    private val binding: ListItemConversationMediaFilesVideoBinding,
    onVideoFileClicked: (MessageFileItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var file: MessageFileItem

    /**
     * Set once per holder, so the click reads the lateinit file at tap time and refers to the most
     * recent bind.
     */
    init {
        binding.root.setOnClickListener {
            onVideoFileClicked.invoke(file)
        }
    }

    fun bind(file: MessageFileItem) {
        this.file = file
        // Uses thumbnailHref, unlike image cells, which load href directly.
        binding.thumbnail.imageUrl = file.fileRecord.thumbnailHref
    }
}
