/*
 * Feeds a list of Employee objects into a RecyclerView with a single row layout, turning each
 * employee into a Recipient at bind time and drawing it through CommsHubConversationUserHolder.
 * DiffUtil matches rows by id and compares their contents with contentEquals. Every holder shares
 * the one delete callback, which does nothing by default.
 */
package com.sylelor.team.commshub.create.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemAddConversationUserBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class CommshubMembersAdapter(
    private val displayMode: EmployeeSideNameDisplayMode,
    private val onDeleteItemClicked: (recipient: Recipient) -> Unit = {}
) : ListAdapter<Employee, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<Employee>() {
    override fun areItemsTheSame(
        oldItem: Employee,
        newItem: Employee
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: Employee,
        newItem: Employee
    ): Boolean {
        return oldItem.contentEquals(newItem)
    }
}) {

    // Every row reports type 1, which is the only value onCreateViewHolder accepts.
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The chain from Employee to CommsHubUser to Recipient runs on every bind, so a recycled
        // holder always gets a new Recipient for its current position.
        when (holder) {
            is CommsHubConversationUserHolder -> holder.bindRecipient(
                Recipient.fromUser(getItem(position).toCommsHubUser()),
                displayMode
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 1 throws a RuntimeException.
        return when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<ListItemAddConversationUserBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_add_conversation_user,
                    parent,
                    false
                )
                CommsHubConversationUserHolder(binding, onDeleteItemClicked)
            }
            else -> throw RuntimeException("not handled view type")
        }
    }
}
