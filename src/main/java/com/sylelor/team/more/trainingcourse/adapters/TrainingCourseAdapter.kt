/*
 * Shows TrainingCourseItem rows in a RecyclerView, diffing each submitted list against the
 * previous one and binding every row through TrainingCourseViewHolder with the single click
 * callback given to the constructor.
 */
package com.sylelor.team.more.trainingcourse.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemTrainingCourseBinding
import com.sylelor.team.more.trainingcourse.models.TrainingCourseItem

class TrainingCourseAdapter(
    private val onCourseClicked: (TrainingCourseItem) -> Unit,
) : ListAdapter<TrainingCourseItem, TrainingCourseViewHolder>(
    object : DiffUtil.ItemCallback<TrainingCourseItem>() {
        override fun areItemsTheSame(oldItem: TrainingCourseItem, newItem: TrainingCourseItem): Boolean {
            // Row identity is the locationId alone, so two items sharing a locationId but with
            // different workspaceId count as the same row and are then compared by contents.
            return oldItem.locationId == newItem.locationId
        }

        override fun areContentsTheSame(oldItem: TrainingCourseItem, newItem: TrainingCourseItem): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onBindViewHolder(holder: TrainingCourseViewHolder, position: Int) {
        holder.bind(getItem(position), onCourseClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingCourseViewHolder {
        return TrainingCourseViewHolder(
            ListItemTrainingCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
