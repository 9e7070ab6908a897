/*
 * Row holder for the select-all entry: a tap anywhere on the row calls the given callback, and
 * bindSelected pushes the checked state into the binding immediately.
 */
package com.sylelor.team.team.selectors.employees

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemAllEmployeesSelectorBinding

class AllEmployeeSelectorViewHolder(
    private val binding: ListItemAllEmployeesSelectorBinding,
    onClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener { onClicked() }
    }

    fun bindSelected(item: Boolean) {
        binding.selected = item
        binding.executePendingBindings()
    }
}
