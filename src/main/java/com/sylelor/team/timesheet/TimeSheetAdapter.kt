/*
 * Shows timesheet items in a RecyclerView through ListAdapter, which diffs each submitted list.
 * Items count as the same row when actualClockId matches, and as unchanged when they are equal. A
 * row tap resolves the item by position and passes it to the constructor callback.
 */
package com.sylelor.team.timesheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemTimeSheetBinding
import com.sylelor.team.timesheet.models.TimeSheetItem

class TimeSheetAdapter(
  private val onTimeSheetItemClicked: (TimeSheetItem) -> Unit
) :
  ListAdapter<TimeSheetItem, TimeSheetViewHolder>(object : DiffUtil.ItemCallback<TimeSheetItem>() {
    override fun areItemsTheSame(oldItem: TimeSheetItem, newItem: TimeSheetItem) = oldItem.actualClockId == newItem.actualClockId

    override fun areContentsTheSame(oldItem: TimeSheetItem, newItem: TimeSheetItem) = oldItem == newItem

  }) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSheetViewHolder {
    val binding = ListItemTimeSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    return TimeSheetViewHolder(binding) {
      // Looks the item up at click time, so it matches the current list rather than the item bound
      // when the holder was created.
      onTimeSheetItemClicked(getItem(it))
    }
  }

  override fun onBindViewHolder(holder: TimeSheetViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

}
