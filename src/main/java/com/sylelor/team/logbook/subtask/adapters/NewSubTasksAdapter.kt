/*
 * Flattens sub-task lists into RecyclerView rows and picks a view holder for each row. submitList
 * expands each list into a header row, then, when the list is expanded, its sub-tasks and an
 * add-button row, and hands the flat result to ListAdapter for diffing. getItemViewType tags rows
 * as 100 (list header), 200 (sub-task) or 300 (a NewSubTask with id -1, the add button).
 * onCreateViewHolder and onBindViewHolder depend on that same mapping. Every holder shares the one
 * listener passed in.
 */
package com.sylelor.team.logbook.subtask.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemNewSubTaskBinding
import com.sylelor.team.databinding.ListItemNewSubTaskListBinding
import com.sylelor.team.databinding.ListItemSubTaskAddButtonBinding
import com.sylelor.team.logbook.mytasks.add.details.NewSubTask
import com.sylelor.team.logbook.mytasks.add.details.SubTaskList
import com.sylelor.team.logbook.mytasks.add.details.SubTaskWrapper

class NewSubTasksAdapter(
    private val listener: SubTaskListener?
): ListAdapter<SubTaskWrapper, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<SubTaskWrapper>() {
        /**
         * Rows are matched by id and their contents by equality.
         */
        override fun areItemsTheSame(
            oldItem: SubTaskWrapper,
            newItem: SubTaskWrapper
        ) = oldItem.id == newItem.id
        override fun areContentsTheSame(
            oldItem: SubTaskWrapper,
            newItem: SubTaskWrapper
        ) = oldItem == newItem
    }
) {

    // Passed to each list header bind. It is true only when the last submitted list held exactly
    // one top-level list.
    private var listEnabled = true

    // Rebinds only position 0, and only on a real change. This runs before super.submitList, so it
    // targets the first row currently shown.
    private fun setListEnabled(state: Boolean) {
        if (listEnabled != state) {
            listEnabled = state
            notifyItemChanged(0)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is SubTaskList -> 100
            // This check must come before the plain NewSubTask check, or add-button rows would get
            // type 200. Any other item type gives -1, which onCreateViewHolder rejects.
            item is NewSubTask && item.id == -1L -> 300
            item is NewSubTask -> 200
            else -> -1
        }
    }

    override fun submitList(list: MutableList<SubTaskWrapper>?) {
        // Each expanded list is followed by its sub-tasks and an add button.
        val items = list?.flatMap {
                // A top-level item of any other type throws ClassCastException at the cast below.
                buildList {
                    it as SubTaskList // Every top-level item is a sub-task list.
                    add(it)

                    if (it.isExpanded) {
                        // Each sub-task is copied with isDeletable set from childCount > 1. The
                        // copies are stored back on the list, so it changes the caller's object.
                        it.children = it.children.map { subTask ->
                            subTask.copy(isDeletable = (it.childCount > 1))
                        }.toMutableList()
                        addAll(it.children)

                        // Counts the children of every submitted list, expanded or not, so the
                        // count is the same for each list in one call. With 49 sub-tasks atLimit
                        // is true; with 50 it is false.
                        val parentId = it.id
                        val currentListIds = list.filterIsInstance<SubTaskList>().flatMap { list ->
                            list.children
                        }.count()
                        // true while fewer than 50 sub-tasks exist across all lists
                        val atLimit = currentListIds < 50
                        add(
                            SubTaskWrapper.newAddButtonSubTask(parentId, atLimit)
                        )
                    }
                }
            } ?: emptyList()
        // A null list gives false, as does any count other than one.
        setListEnabled(list?.size == 1)
        super.submitList(items)
    }

    // The casts rely on getItemViewType having matched each item to the holder type created for
    // it.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewSubTaskListViewHolder -> with(getItem(position)) {
                holder.bind(this as SubTaskList, listEnabled)
            }
            is NewSubTaskViewHolder ->  with(getItem(position)) {
                holder.bind(this as NewSubTask)
            }
            is AddSubTaskButtonViewHolder -> with(getItem(position)) {
                holder.bind(this as NewSubTask)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any unknown type, such as -1 from getItemViewType, throws.
        return when (viewType) {
            100 -> NewSubTaskListViewHolder(
                ListItemNewSubTaskListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ),
                listener
            )
            200 -> NewSubTaskViewHolder(
                ListItemNewSubTaskBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ),
                listener
            )
            300 -> AddSubTaskButtonViewHolder(
                ListItemSubTaskAddButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ),
                listener
            )
            else -> throw IllegalArgumentException(
                "cannot determine a viewType for $viewType"
            )
        }
    }
}
