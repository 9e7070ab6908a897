/*
 * Binds one training course row: sets the data-binding item, wires both the row root and its icon
 * to the same callback with this item, then flushes pending bindings.
 */
package com.sylelor.team.more.trainingcourse.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemTrainingCourseBinding
import com.sylelor.team.more.trainingcourse.models.TrainingCourseItem

class TrainingCourseViewHolder(private val binding: ListItemTrainingCourseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TrainingCourseItem, onClick: (TrainingCourseItem) -> Unit) {
        binding.item = item
        binding.root.setOnClickListener { onCourseClick(onClick, item, it) }
        binding.iconView.setOnClickListener { onActionClick(onClick, item, it) }
        // Applies the new item right away instead of on the next frame, so a recycled row does not
        // keep showing the previous item's values.
        binding.executePendingBindings()
    }

    private fun onCourseClick(
        onClick: (TrainingCourseItem) -> Unit,
        item: TrainingCourseItem,
        view: View?
    ) {
        onClick(item)
    }

    private fun onActionClick(
        onClick: (TrainingCourseItem) -> Unit,
        item: TrainingCourseItem,
        view: View?
    ) {
        onClick(item)
    }
}
