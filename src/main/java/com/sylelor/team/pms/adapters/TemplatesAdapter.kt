/*
 * Displays SectionItem rows in a RecyclerView, inflating each row with data binding and diffing
 * each submitted list so that only changed rows are updated.
 */
package com.sylelor.team.pms.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemTemplateBinding
import com.sylelor.team.pms.models.SectionItem

class TemplatesAdapter() :
        ListAdapter<SectionItem, TemplateViewHolder>(object : DiffUtil.ItemCallback<SectionItem>() {
            /**
             * Rows count as the same item when their ids match, so an item keeps its row even when
             * its fields change.
             */
            override fun areItemsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean {
                return newItem.id == oldItem.id
            }

            override fun areContentsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean {
                // Uses SectionItem's equals; when it reports a difference, the row with the same
                // id is rebound.
                return newItem == oldItem
            }
        }) {

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val binding = DataBindingUtil.inflate<ListItemTemplateBinding>(LayoutInflater.from(parent.context), R.layout.list_item_template, parent, false)
        return TemplateViewHolder(binding)
    }
}
