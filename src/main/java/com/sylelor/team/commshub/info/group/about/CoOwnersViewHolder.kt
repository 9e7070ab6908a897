/*
 * Binds one co-owner row. bind stores the Employee and pushes it into the layout binding with the
 * display mode, and the click listener set once in init reports whichever Employee was bound last.
 */
package com.sylelor.team.commshub.info.group.about

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemCoOwnerBinding
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class CoOwnersViewHolder(
    private val binding: ListItemCoOwnerBinding,
    private val onCoOwnerClicked: (Employee) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned by bind, so a holder must be bound before its row can be clicked.
     */
    private lateinit var employee: Employee

    init {

        binding.root.setOnClickListener {
            onCoOwnerClicked(employee)
        }

    }

    fun bind(item: Employee, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        employee = item
        binding.sideNameDisplayMode = employeeSideNameDisplayMode
        binding.employee = item
    }


}
