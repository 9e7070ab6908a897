/*
 * Renders one SubTaskList row with its title, child count and an expand arrow tinted by expanded
 * state. Two optional callbacks shape the row. dragCallback starts a drag from the reorder icon
 * and also switches on reorderMode. onParentExpand reports the row's id when the arrow is tapped.
 * bind must run before an arrow tap does anything, since it stores the item that supplies the id.
 */
package com.sylelor.team.logbook.subtask.order.lists

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.binding.BindingAdapters
import com.sylelor.team.databinding.ListItemSubTaskListBinding
import com.sylelor.team.logbook.mytasks.add.details.SubTaskList

@SuppressLint("ClickableViewAccessibility")
class SubTaskListViewHolder(
    private val binding: ListItemSubTaskListBinding,
    private val dragCallback: ((SubTaskListViewHolder) -> Unit)? = null,
    private val onParentExpand: ((Long) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    private var item: SubTaskList? = null

    init {
        // Starting the drag on touch-down, instead of waiting for a long press, makes the icon act
        // as a drag handle.
        binding.reorderIcon.setOnTouchListener(View.OnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dragCallback?.invoke(this)
            }

            // Returning false leaves the event unconsumed, so the view's normal touch handling
            // still runs.
            false
        })

        binding.arrowImageView.setOnClickListener {
            item?.id?.let { id ->
                onParentExpand?.invoke(id)
            }
        }
    }

    fun bind(item: SubTaskList) {
        this.item = item

        binding.checked = item.isExpanded
        // Holders built without a drag callback show the row outside reorder mode.
        binding.reorderMode = dragCallback != null

        val title = binding.root.context.run {
            // A null title falls back to the untitled string; both branches pass a title and the
            // child count into the same format.
            if (item.title != null) {
                getString(R.string.subtask_list_text, item.title, item.childCount.toString())
            } else {
                val untitled = getString(R.string.untitled)
                getString(R.string.subtask_list_text, untitled, item.childCount.toString())
            }
        }

        binding.titleText.text = title
        // Reads binding.checked, set just above, so the tint follows isExpanded: accent when
        // expanded, black otherwise.
        BindingAdapters.bindColorFilter(
            binding.arrowImageView,
            if (binding.checked) ContextCompat.getColor(binding.root.context, R.color.colorAccent) else ContextCompat.getColor(binding.root.context, R.color.colorBlack)
        )
    }
}
