/*
 * Draws one sub-task list row. bind stores the item, then the background, subtitle and leading
 * icon are each derived from its validation state and its isExpanded flag. Icon clicks are
 * forwarded to the listener using whichever item was bound last.
 */
package com.sylelor.team.logbook.subtask.adapters

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemNewSubTaskListBinding
import com.sylelor.team.logbook.mytasks.add.details.SubTaskList
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

class NewSubTaskListViewHolder(private val binding: ListItemNewSubTaskListBinding,
                               private val listener: SubTaskListener?)
    : RecyclerView.ViewHolder(binding.root) {

    private lateinit var item: SubTaskList

    init {
        // Only the first click within each 1000 ms window reaches the listener, so rapid taps
        // report a single change.
        RxView.clicks(binding.trailingIcon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    listener?.onSubTaskListChanged(item)
                }

        binding.leadingIcon.setOnClickListener {
            listener?.onSubTaskListSelected(item.id)
        }
    }

    /**
     * A row has details when it carries a validation error or any unvalidated child.
     */
    private fun hasDetails(): Boolean =
            item.validationError != null || item.hasUnvalidatedChildren()

    private fun titleText(isOptionalHeader: Boolean): String {
            // A null or blank title falls back to a placeholder string chosen by the header flag.
            return if (item.title?.isNotBlank() == true) {
                item.title ?: ""
            } else {
                if (isOptionalHeader) itemView.context.getString(R.string.add_list_optional_text)
                else itemView.context.getString(R.string.add_list_title_hint)
            }
        }

    /**
     * Read from item.isExpanded, and it drives the background, subtitle colour and icon together.
     */
    private val isOptional: Boolean
        get() {
            return item.isExpanded
        }
    private fun updateBackground() {
        val backgroundId =
                if (hasDetails() && !isOptional) R.drawable.bg_with_details_non_blocking
                else R.drawable.bg_without_details

        binding.rootLayout.background =
                ContextCompat.getDrawable(itemView.context, backgroundId)
    }

    private fun updateTitle(isOptionalHeader: Boolean) {
        val titleText = titleText(isOptionalHeader)
        // Order matters: an item with details that is not optional gets white text, using the same
        // condition as updateBackground, before the optional check applies.
        val subtitleColor =
                when {
                    hasDetails() && !isOptional -> R.color.white
                    isOptional -> R.color.textColorReminder
                    else -> R.color.black
                }

        with(binding.subtitleText) {
            // For example, a blank title on an optional header with 3 children formats the
            // optional text and "3" into the summary string.
            text = itemView.context.getString(R.string.new_sub_task_list_summary, titleText, item.childCount.toString())
            setTextColor(ContextCompat.getColor(context, subtitleColor))
        }
    }

    private fun updateIcon() {
        val iconId =
                if (isOptional) R.drawable.ic_list_optional
                else R.drawable.ic_list_reminder
        val iconTintColor =
                if (isOptional) R.color.backgroundGray
                else R.color.textColorReminder

        with (binding.leadingIcon) {
            setImageDrawable(ContextCompat.getDrawable(context, iconId))
            ImageViewCompat.setImageTintList(this,
                    ColorStateList.valueOf(ContextCompat.getColor(context, iconTintColor)))
        }
    }

    /**
     * item must be assigned first because every update method and both click handlers read it.
     */
    fun bind(item: SubTaskList, isOptionalHeader: Boolean) {
        this.item = item
        binding.setEmpty(this.item.validationError != null)
        updateBackground()
        updateTitle(isOptionalHeader)
        updateIcon()
    }

}
