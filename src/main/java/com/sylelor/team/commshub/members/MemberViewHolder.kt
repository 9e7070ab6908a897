/*
 * Binds one member row and routes its two click targets to the given lambdas. Flags that are fixed
 * for the whole list are set once in init, and per-row data is set in bind.
 */
package com.sylelor.team.commshub.members

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemConversationMemberBinding
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class MemberViewHolder(
    private val binding: ListItemConversationMemberBinding,
    isGroupOwner: Boolean,
    canSendDirectMessage: Boolean,
    private val selfId: Long,
    private val onMoreClicked: (Employee) -> Unit,
    private val onMemberClicked: (Employee) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in bind; the click listeners read it, so a click before the first bind would throw.
     */
    private lateinit var employee: Employee

    init {
        // Fixed for the life of the holder, because both inputs come from the constructor rather
        // than from the bound item.
        binding.flagTwo = isGroupOwner || canSendDirectMessage

        binding.actionButton.setOnClickListener { onMoreClicked(employee) }
        binding.root.setOnClickListener { onMemberClicked(employee) }
    }

    fun bind(item: Employee, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        employee = item
        binding.nameDisplayMode = employeeSideNameDisplayMode
        binding.employee = employee
        // True only when this row's member has the caller's own id.
        binding.flagOne = selfId == employee.id
    }
}
