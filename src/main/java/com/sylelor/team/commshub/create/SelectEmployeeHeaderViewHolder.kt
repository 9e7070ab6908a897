/*
 * Binds the text of one sticky section header in the employee list.
 */
package com.sylelor.team.commshub.create

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemSelectEmployeeHeaderBinding

class SelectEmployeeHeaderViewHolder(private val binding: ListItemSelectEmployeeHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindHeaderText(item: String) {
        // Sets the header text through the data binding.
        binding.setHeaderText(item)
        // Applies the binding now rather than on the next frame, so the header is measured with
        // its new text.
        binding.executePendingBindings()
    }
}
