/*
 * Shows one non-image file row. It sets the data-binding variables, picks an icon from the type
 * derived from the file name, and formats the creation time. Click listeners are attached once in
 * init and read commsHubFile, which only bind sets.
 */
package com.sylelor.team.commshub.files

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.commshub.conversations.ConversationsTimeAgo
import com.sylelor.team.commshub.files.model.MessageFileItem
import com.sylelor.team.commshub.utils.FilesUtils
import com.sylelor.team.databinding.ListItemDocumentFileBinding
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class DocumentFileViewHolder(
    private val binding: ListItemDocumentFileBinding,
    private val onDocumentClicked: (MessageFileItem) -> Unit,
    private val onActionClicked: ((MessageFileItem) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is assigned only in bind. A click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var commsHubFile: MessageFileItem

    init {
        binding.fileInfo.removeButton.setOnClickListener(this::onActionClick)
        // The remove button shows only when an action callback was passed. Because the callback
        // never changes, visibility is set once here.
        binding.fileInfo.removeButton.isVisible = onActionClicked != null

        binding.root.setOnClickListener(this::onDocumentClick)
    }

    private fun onActionClick(view: View) {
        onActionClicked?.invoke(commsHubFile)
    }

    private fun onDocumentClick(view: View) {
        onDocumentClicked.invoke(commsHubFile)
    }

    fun bind(file: MessageFileItem, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        binding.displayMode = employeeSideNameDisplayMode
        binding.file = file
        commsHubFile = file
        // The icon depends only on the file's name, through FilesUtils' type lookup.
        binding.fileIcon.setImageResource(FilesUtils.getFileIconRes(FilesUtils.getFileType(file.fileRecord.name)))
        binding.fileInfo.timeText.text =
            ConversationsTimeAgo.formatListTime(binding.root.context, file.fileRecord.createdTime)
    }
}
