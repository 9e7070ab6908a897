/*
 * Shows co-owner Employee rows in a RecyclerView. ListAdapter diffs each submitted list, and each
 * row is inflated through data binding and given the shared display mode and click callback.
 */
package com.sylelor.team.commshub.info.group.about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemCoOwnerBinding
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class CoOwnersAdapter(
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val onCoOwnerClicked: (Employee)->Unit
) : ListAdapter<Employee, CoOwnersViewHolder>(object : DiffUtil.ItemCallback<Employee>() {
    override fun areItemsTheSame(oldItem: Employee, newItem: Employee): Boolean {
        // Rows are matched by id, so an employee whose details changed is redrawn in place instead
        // of being removed and reinserted.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Employee, newItem: Employee): Boolean {
        // Relies on Employee equality to decide whether a matched row must be rebound.
        return oldItem == newItem
    }
}) {

    override fun onBindViewHolder(holder: CoOwnersViewHolder, position: Int) {
        holder.bind(getItem(position), employeeSideNameDisplayMode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoOwnersViewHolder {
        val binding = DataBindingUtil.inflate<ListItemCoOwnerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_co_owner, parent, false
        )
        return CoOwnersViewHolder(binding, onCoOwnerClicked)
    }

}
