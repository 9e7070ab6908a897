/*
 * Binds one video-file row of a RecyclerView list to a MessageFileItem and passes clicks to the
 * two callbacks it is given. bind stores the item and also hands it to the data-binding layout.
 * Because holders are recycled, the click handlers always report the file most recently bound to
 * this holder.
 */
package com.sylelor.team.commshub.files

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversations.ConversationsTimeAgo
import com.sylelor.team.commshub.files.model.MessageFileItem
import com.sylelor.team.databinding.ListItemVideoFileBinding
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class VideoFileViewHolder(
    private val binding: ListItemVideoFileBinding,
    private val onItemClickListener: (MessageFileItem) -> Unit,
    private val onActionClicked: (MessageFileItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind. A click that arrives before the first bind reads an uninitialized lateinit and
     * throws.
     */
    private lateinit var commsHubFile: MessageFileItem

    init {
        binding.fileInfoLayout.removeButton.setOnClickListener {
            handleActionClick(it)
        }

        binding.root.setOnClickListener {
            handleItemClick(it)
        }
    }

    private fun handleActionClick(view: View) {
        onActionClicked(commsHubFile)
    }

    private fun handleItemClick(view: View) {
        onItemClickListener(commsHubFile)
    }

    fun bind(
        file: MessageFileItem,
        employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    ) {
        binding.messageFile = file
        binding.nameDisplayMode = employeeSideNameDisplayMode
        commsHubFile = file

        // The time label is set in code from the record's creation time rather than through the
        // layout binding.
        binding.fileInfoLayout.timeText.text =
            ConversationsTimeAgo.formatListTime(binding.root.context, file.fileRecord.createdTime)
    }
}
