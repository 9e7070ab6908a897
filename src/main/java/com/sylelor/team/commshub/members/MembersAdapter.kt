/*
 * Shows a list of Employee rows, using DiffUtil to compare a submitted list with the current one.
 * Items count as the same when their ids match, and as unchanged when contentEquals reports equal.
 * Every holder gets the same owner, direct-message and self-id settings plus both click lambdas,
 * while the display mode goes in on each bind.
 */
package com.sylelor.team.commshub.members

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemConversationMemberBinding
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class MembersAdapter(
    private val displayMode: EmployeeSideNameDisplayMode,
    private val isGroupOwner: Boolean,
    private val canSendDirectMessage: Boolean,
    private val selfId: Long,
    private val onMoreClicked: (Employee) -> Unit,
    private val onMemberClicked: (Employee) -> Unit
) : ListAdapter<Employee, MemberViewHolder>(object : DiffUtil.ItemCallback<Employee>() {
    /**
     * Called only for pairs that areItemsTheSame already matched; false here rebinds that row
     * instead of moving or inserting it.
     */
    override fun areContentsTheSame(oldItem: Employee, newItem: Employee): Boolean =
        oldItem.contentEquals(newItem)

    /**
     * Matching on id alone means an employee whose details change is treated as an updated row,
     * not a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: Employee, newItem: Employee): Boolean =
        oldItem.id == newItem.id
}) {
    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        // The display mode is passed on every bind, so recycled holders always show the adapter's
        // mode.
        holder.bind(getItem(position), displayMode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add the view to the parent twice.
        val binding = DataBindingUtil.inflate<ListItemConversationMemberBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_conversation_member,
            parent,
            false
        )

        return MemberViewHolder(
            binding,
            isGroupOwner,
            canSendDirectMessage,
            selfId,
            onMoreClicked,
            onMemberClicked
        )
    }
}
