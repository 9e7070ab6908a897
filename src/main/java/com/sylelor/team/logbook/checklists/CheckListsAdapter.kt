/*
 * Feeds CheckList items into a RecyclerView through ListAdapter, which diffs each submitted list
 * and updates only the rows that changed. Every holder gets the same date and click callback that
 * were passed to the adapter.
 */
package com.sylelor.team.logbook.checklists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemTaskBinding
import com.sylelor.team.di.net.logbook.checklists.model.CheckList
import java.util.Date

class CheckListsAdapter(
    private val currentDate: Date,
    private val onCheckListClicked: (CheckList) -> Unit
) : ListAdapter<CheckList, CheckListViewHolder>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<CheckList>() {
            override fun areContentsTheSame(oldItem: CheckList, newItem: CheckList): Boolean =
                oldItem == newItem

            // Rows match by id. Equal ids with unequal content count as the same row, which is
            // rebound in place.
            override fun areItemsTheSame(oldItem: CheckList, newItem: CheckList): Boolean =
                oldItem.id == newItem.id
        }
    }

    override fun onBindViewHolder(holder: CheckListViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckListViewHolder {
        val binding = DataBindingUtil.inflate<ListItemTaskBinding>(
            LayoutInflater.from(parent.context), R.layout.list_item_task, parent, false
        )
        // The view was inflated without attaching, because RecyclerView adds it itself.
        return CheckListViewHolder(binding, currentDate, onCheckListClicked)
    }
}
