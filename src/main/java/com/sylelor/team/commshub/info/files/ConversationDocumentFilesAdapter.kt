/*
 * Shows message file items as document rows in a RecyclerView and uses DiffUtil to update only the
 * changed rows when a new list is submitted. Each row gets a DocumentFileViewHolder built with the
 * click callback. Rows are bound with the name display mode fixed at construction, so a different
 * mode needs a new adapter.
 */
package com.sylelor.team.commshub.info.files

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.commshub.files.DocumentFileViewHolder
import com.sylelor.team.commshub.files.model.MessageFileItem
import com.sylelor.team.databinding.ListItemDocumentFileBinding
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class ConversationDocumentFilesAdapter(
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val onDocumentClicked: (MessageFileItem) -> kotlin.Unit
) : ListAdapter<MessageFileItem, DocumentFileViewHolder>(
    object : DiffUtil.ItemCallback<MessageFileItem>() {

        override fun areItemsTheSame(oldItem: MessageFileItem, newItem: MessageFileItem): Boolean {
            // Rows match by fileRecord.id, so an item whose other fields change is rebound in
            // place rather than removed and re-added.
            return oldItem.fileRecord.id == newItem.fileRecord.id
        }

        override fun areContentsTheSame(
            oldItem: MessageFileItem,
            newItem: MessageFileItem
        ): Boolean {
            // Relies on MessageFileItem equality to decide whether a matched row must be rebound.
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentFileViewHolder {
        val binding = ListItemDocumentFileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DocumentFileViewHolder(binding, onDocumentClicked)
    }

    override fun onBindViewHolder(holder: DocumentFileViewHolder, position: Int) {
        holder.bind(getItem(position), employeeSideNameDisplayMode)
    }
}
