/*
 * Adapter for the employee selector list, which combines an optional select-all row with one row
 * per member. onCreateViewHolder maps view type 1 to the select-all holder, which reports taps
 * through onAllEmployeesSelected. It maps view type 2 to a member holder, which passes the tapped
 * item to onItemClicked. The base adapter receives the item comparison lambda, and
 * isAllItemEnabled reports the allowsSelectAll flag given at construction.
 */
package com.sylelor.team.team.selectors.employees

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.ListItemAllEmployeesSelectorBinding
import com.sylelor.team.databinding.ListItemEmployeeSelectorBinding
import com.sylelor.team.models.Member
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.selectors.AbstractSelectorAdapter

class EmployeeSelectorAdapter(
    private val photoManagerDataBindingComponent: PhotoManagerDataBindingComponent,
    private val onItemClicked: (Selectable<Member>) -> Unit,
    private val onAllEmployeesSelected: () -> Unit,
    private var allowsSelectAll: Boolean
) : AbstractSelectorAdapter<Member, RecyclerView.ViewHolder>(
    // Items are considered equal when both selection state and name match
    { oldItem: Selectable<Member>, newItem: Selectable<Member> ->
        oldItem.isSelected == newItem.isSelected && oldItem.name == newItem.name
    }
) {
    // This is fixed at construction, where the fragment passes in its includeAllEmployees value.
    override fun isAllItemEnabled() = allowsSelectAll

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AllEmployeeSelectorViewHolder -> {
                // The select-all row shows the adapter-wide flag rather than an item, so position
                // is not used here.
                holder.bindSelected(isAllSelected)
            }
            is TeamMemberSelectorViewHolder -> {
                // Member rows bind the item at this position, and holders of any other type are
                // left as they are.
                holder.bind(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<ListItemAllEmployeesSelectorBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_all_employees_selector,
                    parent,
                    false
                )

                AllEmployeeSelectorViewHolder(binding, onAllEmployeesSelected)
            }
            2 -> {
                // Only member rows are inflated with the injected binding component; the
                // select-all row does not get it.
                val binding = DataBindingUtil.inflate<ListItemEmployeeSelectorBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_employee_selector,
                    parent,
                    false,
                    photoManagerDataBindingComponent
                )

                TeamMemberSelectorViewHolder(binding, onItemClicked)
            }
            else -> {
                // Any view type other than 1 or 2 fails at once.
                throw IllegalStateException("Can't create view holder with viewType: $viewType")
            }
        }
    }
}
