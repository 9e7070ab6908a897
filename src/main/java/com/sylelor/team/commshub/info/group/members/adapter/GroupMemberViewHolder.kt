/*
 * Shows one member row. bind stores the employee, so the click listeners set once in init report
 * whichever employee the recycled row currently shows.
 */
package com.sylelor.team.commshub.info.group.members.adapter

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemConversationMemberBinding
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class GroupMemberViewHolder(
    private val binding: ListItemConversationMemberBinding,
    private val onMoreClicked: (Employee) -> Unit,
    private val onMemberClicked: (Employee) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read by both listeners, so a click before the first bind would throw because the property is
     * lateinit.
     */
    private lateinit var employee: Employee

    init {
        binding.actionButton.setOnClickListener {
            onMoreClicked(employee)
        }

        binding.root.setOnClickListener {
            onMemberClicked(employee)
        }
    }

    fun bind(memberData: GroupMemberUiData, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        employee = memberData.employee
        binding.nameDisplayMode = employeeSideNameDisplayMode
        binding.employee = employee
        // isSelf and canPerformActions reach the layout only as the generic flagOne and flagTwo
        // variables.
        binding.flagOne = memberData.isSelf
        binding.flagTwo = memberData.canPerformActions
    }
}
