/*
 * Holds one template list row and shows a SectionItem by setting it as the item variable of the
 * row's data-binding layout.
 */
package com.sylelor.team.pms.adapters

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemTemplateBinding
import com.sylelor.team.pms.models.SectionItem

class TemplateViewHolder(private val binding: ListItemTemplateBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SectionItem) {
        binding.item = item
    }
}
