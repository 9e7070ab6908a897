/*
 * Shows one image file row by setting the data-binding variables and the formatted creation time.
 * Clicks on the row and on the remove button go to the constructor callbacks with the item last
 * bound. Unlike the document row, this holder always wires the remove button and never changes its
 * visibility.
 */
package com.sylelor.team.commshub.files

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.commshub.conversations.ConversationsTimeAgo
import com.sylelor.team.commshub.files.model.MessageFileItem
import com.sylelor.team.databinding.ListItemImageFileBinding
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.uiutils.imageviewes.NetworkImageView

class ImageFileViewHolder(
    private val binding: ListItemImageFileBinding,
    private val onImageClickListener: (NetworkImageView, MessageFileItem) -> Unit,
    private val onActionClicked: (MessageFileItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is assigned only in bind. A click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var commsHubFile: MessageFileItem

    init {
        binding.fileInfo.removeButton.setOnClickListener(this::onActionClick)

        binding.root.setOnClickListener(this::onImageClick)
    }

    private fun onActionClick(view: View) {
        onActionClicked.invoke(commsHubFile)
    }

    private fun onImageClick(view: View) {
        // The thumbnail view is handed to the callback along with the item, so the caller can use
        // that view.
        onImageClickListener.invoke(binding.thumbnail, commsHubFile)
    }

    fun bind(file: MessageFileItem, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        commsHubFile = file
        binding.sideNameDisplayMode = employeeSideNameDisplayMode
        binding.fileItem = file
        binding.fileInfo.timeText.text =
            ConversationsTimeAgo.formatListTime(binding.root.context, file.fileRecord.createdTime)
    }
}
