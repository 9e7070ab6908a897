/*
 * Binds one grid cell for an image file, loading its thumbnail from the file's main link and
 * reporting taps together with the thumbnail view.
 */
package com.sylelor.team.commshub.info.files

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.files.model.MessageFileItem
import com.sylelor.team.databinding.ListItemConversationMediaFilesImageBinding
import com.sylelor.team.uiutils.imageviewes.NetworkImageView

class ConversationMediaFilesImageViewHolder(
    private val binding: ListItemConversationMediaFilesImageBinding,
    onImageFileClicked: (NetworkImageView, MessageFileItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var file: MessageFileItem

    fun bind(file: MessageFileItem) {
        this.file = file
        binding.thumbnail.imageUrl = file.fileRecord.href
    }


    /**
     * The listener is set once per holder and reads file at tap time, so it reports the item that
     * was bound last.
     */
    init {
        binding.root.setOnClickListener {
            onImageFileClicked.invoke(binding.thumbnail, file)
        }
    }
}
