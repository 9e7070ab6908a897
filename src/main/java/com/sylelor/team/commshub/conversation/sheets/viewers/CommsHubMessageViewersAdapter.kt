/*
 * Feeds a list of Recipient items into RecyclerView rows, with ListAdapter diffing each submitted
 * list against the previous one and binding every row with the name display mode fixed at
 * construction.
 */
package com.sylelor.team.commshub.conversation.sheets.viewers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemCommshubMessageViewerBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class CommsHubMessageViewersAdapter(private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) : ListAdapter<Recipient, CommsHubMessageViewersViewHolder>(
    object : DiffUtil.ItemCallback<Recipient>() {
        /**
         * Rows count as the same item when their ids match, so a recipient whose other fields
         * change is rebound in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Recipient, newItem: Recipient): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Relies on Recipient's equals; a false result rebinds that position through
         * onBindViewHolder.
         */
        override fun areContentsTheSame(oldItem: Recipient, newItem: Recipient): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommsHubMessageViewersViewHolder {
        return CommsHubMessageViewersViewHolder(ListItemCommshubMessageViewerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CommsHubMessageViewersViewHolder, position: Int) {
        // Every row gets the same mode, so showing names another way needs a new adapter.
        holder.bind(getItem(position), employeeSideNameDisplayMode)
    }
}
