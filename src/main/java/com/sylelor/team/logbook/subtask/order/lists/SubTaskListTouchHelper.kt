/*
 * Lets rows be dragged up and down but never swiped, and forwards each move and the end of each
 * drag to a listener. Long-press dragging is off, so a drag starts only when something calls
 * startDrag on the owning ItemTouchHelper.
 */
package com.sylelor.team.logbook.subtask.order.lists

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SubTaskListTouchHelper : ItemTouchHelper.Callback() {

    var listener : SubTaskListTouchHelperListener? = null

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // do nothing
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // clearView runs when the drag finishes, so this is where the final order is reported.
        listener?.onItemSelected(viewHolder)
        super.clearView(recyclerView, viewHolder)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun isLongPressDragEnabled() = false

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning true tells ItemTouchHelper the move happened, so it keeps tracking from the
        // new position.
        listener?.onItemMoved(source.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    interface SubTaskListTouchHelperListener {

        fun onItemMoved(sourceIndex: Int, destinationIndex: Int)

        fun onItemSelected(viewHolder: RecyclerView.ViewHolder)
    }
}
