/*
 * Shows employees in a RecyclerView list with sticky section headers. DiffUtil matches rows by id
 * so that only changed rows are rebound. Each row gets the display mode and the selection
 * callback. Headers are grouped by getHeaderId, and onBindHeaderViewHolder labels each group by
 * the same rule.
 */
package com.sylelor.team.commshub.create

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemSelectEmployeeHeaderBinding
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class SelectEmployeeAdapter(
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val onEmployeeSelectChanged: (employee: Employee) -> Unit
) :
    ListAdapter<Employee, SelectEmployeeViewHolder>(
        object : DiffUtil.ItemCallback<Employee>() {
            /**
             * Rows are identified by id, and contents are compared with equals, so an employee
             * whose fields change is rebound in place.
             */
            override fun areItemsTheSame(oldItem: Employee, newItem: Employee) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Employee, newItem: Employee) =
                oldItem == newItem
        }
    ), StickyRecyclerHeadersAdapter<SelectEmployeeHeaderViewHolder> {

    // Frequently contacted employees all share id 200. Others are grouped by the first character's
    // code, so "Anna" gives 65. The first name must be non-empty, or indexing [0] throws.
    override fun getHeaderId(position: Int): Long {
        if (getItem(position).isFrequentlyContacted)
            return 200
        return getItem(position).getFirstName(employeeSideNameDisplayMode)[0].code.toLong()
    }

    override fun onBindHeaderViewHolder(
        holder: SelectEmployeeHeaderViewHolder,
        position: Int
    ) {
        // Uses the same test as getHeaderId, so the label matches its group: either a fixed text
        // or the first letter of the first name.
        val employee = getItem(position)
        holder.bindHeaderText(
            if (employee.isFrequentlyContacted) "Frequently contacted" else employee.getFirstName(
                employeeSideNameDisplayMode
            )[0].toString()
        )
    }

    override fun onBindViewHolder(holder: SelectEmployeeViewHolder, position: Int) {
        holder.bind(getItem(position), employeeSideNameDisplayMode)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): SelectEmployeeHeaderViewHolder {
        val binding = DataBindingUtil.inflate<ListItemSelectEmployeeHeaderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_select_employee_header, parent, false
        )
        return SelectEmployeeHeaderViewHolder(binding)
    }

    // Each row holder receives the selection callback and invokes it itself; the adapter does not
    // track the selection.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectEmployeeViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_select_employee_comms_hub, parent, false
            ), onEmployeeSelectChanged
        )

    companion object
}
