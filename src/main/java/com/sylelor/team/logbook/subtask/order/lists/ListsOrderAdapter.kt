/*
 * Shows an ordered list of SubTaskList rows that the user reorders by dragging, and reports the
 * new order once a drag ends. Each drag step arrives from SubTaskListTouchHelper as an onItemMoved
 * call that swaps entries in items. The drag-end call, onItemSelected, hands items to syncList.
 * Lists from outside come in through updateList, which diffs them against items with DiffCallback
 * so only changed rows are redrawn.
 */
package com.sylelor.team.logbook.subtask.order.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemSubTaskListBinding
import com.sylelor.team.logbook.mytasks.add.details.SubTaskList
import java.util.Collections

class ListsOrderAdapter(
    private val dragCallback: (RecyclerView.ViewHolder) -> Unit,
    private val syncList: (List<SubTaskList>) -> Unit
) : RecyclerView.Adapter<SubTaskListViewHolder>(), SubTaskListTouchHelper.SubTaskListTouchHelperListener {

    /**
     * Backing list for every row; the diff callback below reads this same instance as its old
     * list.
     */
    private val items = mutableListOf<SubTaskList>()

    /**
     * Starts with an empty new list; updateList sets the real one before each diff.
     */
    private val diffCallback = DiffCallback(items, mutableListOf())

    override fun onItemMoved(sourceIndex: Int, destinationIndex: Int) {
        // Each move step swaps two entries: dragging row 0 down one slot swaps items[0] and
        // items[1].
        Collections.swap(items, sourceIndex, destinationIndex)
        notifyItemMoved(sourceIndex, destinationIndex)
    }

    override fun onItemSelected(viewHolder: RecyclerView.ViewHolder) {
        // Hands the adapter's own list instance, in its dragged order, to the owner.
        syncList(items)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SubTaskListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTaskListViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val itemBinding = ListItemSubTaskListBinding.inflate(inflater, parent, false)

        return SubTaskListViewHolder(itemBinding, dragCallback)
    }

    fun updateList(updatedList: List<SubTaskList>) {
        diffCallback.setNewList(updatedList)

        // Must run before items is cleared, because oldList is items itself; diffing afterwards
        // would compare the new list with itself and dispatch no changes.
        val result = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        items.addAll(updatedList)

        result.dispatchUpdatesTo(this)
    }

    class DiffCallback(
        private val oldList: List<SubTaskList>,
        private var newList: List<SubTaskList>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by id, so a row whose other fields changed is rebound in place
            // rather than removed and re-added.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        fun setNewList(list: List<SubTaskList>) {
            this.newList = list
        }
    }
}
