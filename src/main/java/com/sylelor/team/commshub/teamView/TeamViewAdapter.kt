/*
 * Shows Employee rows in a RecyclerView. It diffs list updates by id and then by equality, and
 * inflates each row through data binding. Every TeamViewHolder gets the click callback and the
 * display mode that were fixed when the adapter was built.
 */
package com.sylelor.team.commshub.teamView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemTeamViewBinding
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class TeamViewAdapter(
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val onItemClicked: (Employee) -> Unit
) : ListAdapter<Employee, TeamViewHolder>(object : DiffUtil.ItemCallback<Employee>() {
    /**
     * Rows with the same id count as one item, so an employee who moves in the list animates as a
     * move, not a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: Employee, newItem: Employee): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * If Employee.equals finds any difference, the row is rebound.
     */
    override fun areContentsTheSame(oldItem: Employee, newItem: Employee): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        // The display mode is fixed at construction, so changing it needs a new adapter.
        holder.bind(getItem(position), employeeSideNameDisplayMode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val binding = DataBindingUtil.inflate<ListItemTeamViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_team_view,
            parent,
            false
        )
        return TeamViewHolder(binding, onItemClicked)
    }
}
