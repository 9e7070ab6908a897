/*
 * Lets the user drag only child sub-task rows, and only up or down; swipes are not used. Each move
 * is passed to the listener as a pair of adapter positions. When a drop ends, onClearView runs
 * before the row loses its dragging look. Long press is disabled, so a drag begins only through
 * the holder's drag handle.
 */
package com.sylelor.team.logbook.subtask.order.subtasks

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SubTaskTouchHelper : ItemTouchHelper.Callback() {

    interface SubTaskTouchHelperListener{
        fun onItemMove(sourceIndex: Int, destinationIndex: Int): Boolean

        fun onClearView(viewHolder: RecyclerView.ViewHolder)
    }

    /**
     * Can be null; moves are then refused and drops are not reported.
     */
    private var listener: SubTaskTouchHelperListener? = null

    fun setListener(listener: SubTaskTouchHelperListener?){
        this.listener = listener
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Marks the row as selected when its drag starts; setDragging(false) in clearView
            // undoes this.
            if(viewHolder != null && viewHolder is SubTaskReOrderViewHolder) viewHolder.setDragging(true)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The listener runs first, while the holder still has the position where it was dropped.
        listener?.onClearView(viewHolder)
        if(viewHolder is SubTaskReOrderViewHolder) viewHolder.setDragging(false)

        super.clearView(recyclerView, viewHolder)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        if(viewHolder is SubTaskReOrderViewHolder) {
            // Parent rows get no flags, so they can never be picked up.
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN,0)
        } else {
            0
        }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val sourcePosition = source.bindingAdapterPosition
        val targetPosition = target.bindingAdapterPosition

        // Without a listener the move is refused and the rows stay where they are.
        return listener?.onItemMove(sourcePosition, targetPosition) ?: false
    }

    override fun isLongPressDragEnabled() = false
}
