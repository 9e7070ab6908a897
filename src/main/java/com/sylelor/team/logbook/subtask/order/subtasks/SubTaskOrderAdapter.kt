/*
 * Shows parent sub-task lists as rows, each followed by its child sub-tasks when it is expanded,
 * and lets the user drag children to a new place or a new parent. updateItems flattens the parents
 * into items and diffs the new rows against the old ones. SubTaskTouchHelper calls onItemMove
 * while a drag runs and onClearView once it ends. onClearView edits the parents' children lists in
 * place, re-flattens when needed and passes the parents to syncList. Every position these methods
 * use is an index into items, so items must match the rows on screen at each step.
 */
package com.sylelor.team.logbook.subtask.order.subtasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemSubTaskListBinding
import com.sylelor.team.databinding.ListItemSubTaskReorderBinding
import com.sylelor.team.logbook.mytasks.add.details.NewSubTask
import com.sylelor.team.logbook.mytasks.add.details.SubTaskList
import com.sylelor.team.logbook.mytasks.add.details.SubTaskWrapper
import com.sylelor.team.logbook.subtask.order.lists.SubTaskListViewHolder
import java.util.Collections

class SubTaskOrderAdapter(
    private val onParentExpand:(Long) -> Unit,
    private val dragCallback: (SubTaskReOrderViewHolder) -> Unit,
    private val syncList:(List<SubTaskList>) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), SubTaskTouchHelper.SubTaskTouchHelperListener {

    /**
     * Flat rows in display order: each parent, then its children if it is expanded.
     */
    val items = mutableListOf<SubTaskWrapper>()
    /**
     * The callback holds items itself as its old list, so calculateDiff must run before items is
     * cleared and refilled.
     */
    private val diffCallback = DiffCallback(items, mutableListOf())

    fun updateItems(updatedList: List<SubTaskList>){
        val flattenedItems = flattenWithChildren(updatedList)

        diffCallback.newList = flattenedItems
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(flattenedItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SUBTASK_TYPE)
            SubTaskListViewHolder(
                binding = ListItemSubTaskListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onParentExpand = onParentExpand
            )
        else
            SubTaskReOrderViewHolder(
                binding = ListItemSubTaskReorderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                dragCallback = dragCallback
            )
    }

    override fun getItemViewType(position: Int): Int {
        // Parents get the list row, and every other row gets the draggable child row.
        return if (items[position] is SubTaskList)
            SUBTASK_TYPE
        else
            SUBTASK_REORDER_TYPE
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       when(holder){
           is SubTaskListViewHolder -> {
               holder.bind(items[position] as SubTaskList)
           }
           is SubTaskReOrderViewHolder -> holder.bind(items[position] as NewSubTask)
       }
    }

    /**
     * Each expanded parent's children are replaced by copies, and those same copies become the
     * rows, so changes made through a row also reach its parent. The copies get
     * shouldDisplayDragIndicator true only when childCount is above 1, so a lone child gets false.
     */
    private fun flattenWithChildren(parentsList: List<SubTaskList>): List<SubTaskWrapper>{
        val flatList = mutableListOf<SubTaskWrapper>()

        parentsList.forEach { parent ->
            flatList.add(parent)
            if (parent.isExpanded) {
                val childrenCopy = parent.children.map { child ->
                    child.copy(shouldDisplayDragIndicator = parent.childCount > 1)
                }
                parent.children = childrenCopy.toMutableList()
                flatList.addAll(parent.children)
            }
        }

        return flatList

    }

    override fun onItemMove(sourceIndex: Int, destinationIndex: Int): Boolean {
        // Position 0 always holds the first parent, because flattening starts with a parent and
        // parents cannot be dragged, so no child may rise above every parent.
        if(destinationIndex == 0) return false
        Collections.swap(items, sourceIndex, destinationIndex)
        notifyItemMoved(sourceIndex, destinationIndex)

        return true
    }

    /**
     * By now items already holds the swapped order. The row just above the dropped child picks the
     * case: a collapsed parent takes the child at the end of its children, and any other row means
     * the child joins the nearest parent above it at that spot.
     */
    override fun onClearView(viewHolder: RecyclerView.ViewHolder) {
        val itemCurrentPos = viewHolder.bindingAdapterPosition
        val prevItemPos = viewHolder.bindingAdapterPosition - 1
        val prevItem = items.getOrNull(prevItemPos)

        if(prevItem is SubTaskList){
            if(!prevItem.isExpanded){
                attachChildToPrevious(itemCurrentPos)
            }else {
                moveChildBetweenParents(itemCurrentPos)
            }
        } else {
            moveChildBetweenParents(itemCurrentPos)
        }

        // Only parents are passed on, because their children lists now carry the new order.
        val listCopy = items.filterIsInstance<SubTaskList>()
        syncList(listCopy)
    }

    /**
     * The new parent is collapsed, so updateItems drops the child's row from the flat list.
     */
    private fun attachChildToPrevious(draggedChildPos: Int) {
        val draggedChild = items[draggedChildPos] as NewSubTask
        val newParent = items[draggedChildPos - 1] as SubTaskList

        findParentById(draggedChild.parentId)?.let { (currentParent, currentParentIndex) ->
            removeChildFromParent(currentParent, currentParentIndex, draggedChild)

            val child = newParent.children
            child.add(draggedChild)
            draggedChild.parentId = newParent.id

            notifyItemChanged(draggedChildPos - 1)
            val flattenedItems = items.toList().filterIsInstance<SubTaskList>()
            updateItems(flattenedItems)
        }
    }


    private fun moveChildBetweenParents(draggedChildPos: Int){
        val secondCheckedItem = items[draggedChildPos] as NewSubTask
        // The search starts at the dragged row, which is a child, so the parent it finds is the
        // nearest one above.
        val parentBelow = findParentBeforeIndex(draggedChildPos)

        val (parentAbove, parentAboveIndex) = parentBelow ?: return

        findParentById(secondCheckedItem.parentId)?.let { (parent, index) ->
            if(parent.id == parentAbove.id){
                parent.children.remove(secondCheckedItem)
                // The child's index within the parent is its distance below the parent minus one.
                // For example, a parent at row 3 and a child dropped at row 5 gives index 1.
                parent.children.add(draggedChildPos - parentAboveIndex - 1, secondCheckedItem)
            } else {
                removeChildFromParent(parent, index, secondCheckedItem)
                insertChildIntoParent(parentAbove, parentAboveIndex, secondCheckedItem, draggedChildPos, draggedChildPos - parentAboveIndex - 1)
            }
        }
    }

    private fun findParentBeforeIndex(startingIndex: Int): Pair<SubTaskList, Int>? {
        for(i in startingIndex downTo 0){
            if(items[i] is SubTaskList) return Pair(items[i] as SubTaskList,i)
        }
        return null
    }

    private fun findParentById(parentId: Long): Pair<SubTaskList, Int>?{
        val index = items.indexOfFirst{ it is SubTaskList && it.id == parentId }

        return if(index != -1){
            val parent = items[index] as SubTaskList
            Pair(parent,index)
        } else null

    }

    private fun insertChildIntoParent(parent: SubTaskList, parentPos: Int, childToAdd: NewSubTask, childToAddPos: Int, newChildIndexInParent: Int){

        // A parent with one child is about to have two, so the neighbouring child's drag indicator
        // is turned on.
        if(parent.hasSingleChild){
           highlightAdjacentChild(childToAddPos)
        }

        parent.children.add(newChildIndexInParent,childToAdd)
        childToAdd.parentId = parent.id
        notifyItemChanged(parentPos)
    }

    private fun removeChildFromParent(parent: SubTaskList, parentPos: Int, childToRemove: NewSubTask){
        parent.children.remove(childToRemove)

        // If one child is left and the parent is expanded, the row right after the parent is that
        // child, and its indicator is turned off.
        if(parent.isExpanded && parent.hasSingleChild){
            val nextItem = items.getOrNull(parentPos + 1)
            if(nextItem is NewSubTask) {
                nextItem.shouldDisplayDragIndicator = false
                notifyItemChanged(parentPos + 1)
            }
        }

        notifyItemChanged(parentPos)
    }

    private fun highlightAdjacentChild(index: Int){
        // The row above is checked first, then the row below. If neither is a child, the indicator
        // stays as it is.
        val position = when {
            items.getOrNull(index - 1) is NewSubTask -> index - 1
            items.getOrNull(index + 1) is NewSubTask -> index + 1
            else -> -1
        }

        if(position != -1) {
            (items[position] as NewSubTask).shouldDisplayDragIndicator = true
            notifyItemChanged(position)
        }
    }

    class DiffCallback(
        private val oldList: List<SubTaskWrapper>,
        var newList: List<SubTaskWrapper>
    ): DiffUtil.Callback() {

        /**
         * Rows count as the same item when they are equal, and their contents count as the same
         * when their ids match.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun getOldListSize() = oldList.size



        override fun getNewListSize() = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    companion object {
        private const val SUBTASK_REORDER_TYPE = 200
        private const val SUBTASK_TYPE = 100
    }
}
