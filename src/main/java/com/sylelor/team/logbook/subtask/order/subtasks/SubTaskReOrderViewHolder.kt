/*
 * Binds one child sub-task row and starts its drag from the handle. A touch-down on the handle
 * reports this holder through dragCallback. setDragging lets the touch helper mark the row as
 * selected.
 */
package com.sylelor.team.logbook.subtask.order.subtasks

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemSubTaskReorderBinding
import com.sylelor.team.logbook.mytasks.add.details.NewSubTask

@SuppressLint("ClickableViewAccessibility")
class SubTaskReOrderViewHolder(
    private val binding: ListItemSubTaskReorderBinding,
    private val dragCallback: (SubTaskReOrderViewHolder) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    init {
        binding.dragHandle.setOnTouchListener { _, motionEvent ->
            when(motionEvent.action){
                MotionEvent.ACTION_DOWN -> {
                    dragCallback(this)
                }
            }

            // Returning false leaves the event unconsumed, so the handle's other touch handling
            // still runs.
            return@setOnTouchListener false
        }
    }

    fun bind(item: NewSubTask){

        binding.subTask = item
        binding.numberText.text = item.title
    }

    fun setDragging(isBeingDragged: Boolean){
        binding.selected = isBeingDragged
    }
}
