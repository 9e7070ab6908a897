/*
 * Feeds a RecyclerView that mixes group headers and sub-task rows from one flat list. submitList
 * flattens the incoming groups into that list, getItemViewType tags each entry by its class,
 * onCreateViewHolder builds the matching holder and hands the five action callbacks to each
 * sub-task row, and onBindViewHolder casts the entry back to the type its holder expects. Diffing
 * between submissions uses subTaskDiffUtil.
 */
package com.sylelor.team.logbook.mytasks.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemSubTaskBinding
import com.sylelor.team.databinding.ListItemSubTaskHeaderBinding
import com.sylelor.team.logbook.SubTaskItem
import com.sylelor.team.logbook.SubTaskListItem
import com.sylelor.team.logbook.SubTaskWrapper
import com.sylelor.team.views.ui.LogbookTaskAnswer

class SubTasksAdapter(
    private val onAnswerSubmitted: (Long, LogbookTaskAnswer) -> Unit,
    private val onAnswerCleared: (Long) -> Unit,
    private val onAnswerEdited: (Long) -> Unit,
    private val onCommentsClicked: (Long) -> Unit,
    private val onAttachmentClicked: (Long) -> Unit,
) : ListAdapter<SubTaskWrapper, RecyclerView.ViewHolder>(subTaskDiffUtil) {

    companion object {
        const val SUB_TASK_HEADER_TYPE = 100
        const val SUB_TASK_ITEM_TYPE = 200
    }

    override fun getItemViewType(position: Int): Int {
        // An entry that is neither class gets -1, which onCreateViewHolder rejects with
        // IllegalArgumentException.
        return when (val item = getItem(position)) {
            is SubTaskListItem -> SUB_TASK_HEADER_TYPE
            is SubTaskItem -> SUB_TASK_ITEM_TYPE
            else -> -1
        }
    }

    override fun submitList(list: MutableList<SubTaskWrapper>?) {
        // add all subtasks as SubTaskItem but send headers as SubTaskListItem
        super.submitList(
            mutableListOf<SubTaskWrapper>().also {
                // Each element must be a SubTaskListItem or the cast throws. A group with a null
                // title adds no header, only its sub-tasks; for example group A titled with two
                // items and untitled group B with one become [A, a1, a2, b1]. Headers therefore
                // always reach SubTaskListViewHolder with a title. A null list submits an empty
                // list rather than null.
                list?.forEach { listItem ->
                    listItem as SubTaskListItem
                    listItem.title?.let { _ ->
                        it.add(listItem)
                    }
                    it.addAll(listItem.subTaskItems)
                }
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SubTaskListViewHolder -> holder.bind(getItem(position) as SubTaskListItem)
            is SubTaskViewHolder -> holder.bindSubTask(getItem(position) as SubTaskItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SUB_TASK_HEADER_TYPE -> SubTaskListViewHolder(
                ListItemSubTaskHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            SUB_TASK_ITEM_TYPE -> SubTaskViewHolder(
                ListItemSubTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onAnswerSubmitted,
                onAnswerCleared,
                onAnswerEdited,
                onCommentsClicked,
                onAttachmentClicked
            )

            else -> throw IllegalArgumentException("cannot determine a viewType for $viewType")
        }
    }
}
