/*
 * Renders a sub-task group header as one styled line: the bold title in the primary colour, two
 * spaces, then a progress label in the prompt colour built from the completed and created counts.
 */
package com.sylelor.team.logbook.mytasks.details

import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.utils.SpanUtils
import com.sylelor.team.databinding.ListItemSubTaskHeaderBinding
import com.sylelor.team.logbook.SubTaskListItem

class SubTaskListViewHolder(
    private val binding: ListItemSubTaskHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(subTaskListItem: SubTaskListItem) {
        binding.container.isVisible = true
        binding.titleView.setText(
            SpannableStringBuilder()
                .append(subTaskListItem.title?.let{
                    SpanUtils.colored(
                        ContextCompat.getColor(itemView.context, R.color.primary),
                        SpanUtils.bold(it)
                    )
                })
                .append("  ")
                .append(
                    SpanUtils.colored(
                        ContextCompat.getColor(itemView.context, R.color.promptColor),
                        itemView.context.getString(
                            if (subTaskListItem.numOfCompletedItems > 1)
                                R.string.task_progress_label_on_many
                            else
                                R.string.task_progress_label_on_one,
                            subTaskListItem.numOfCompletedItems,
                            subTaskListItem.numOfCreatedItems
                        )
                    )
                )
        )

    }
}
