package com.sylelor.team.views.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewLogbookTaskBinding
import com.sylelor.team.di.net.logbook.tasks.model.TaskAvailability
import com.sylelor.team.models.ToDoItem
import com.sylelor.team.utils.extensions.joinWithTruncation
import java.util.Locale

class LogbookTaskView(context: Context, attributes: AttributeSet) :
    FrameLayout(context, attributes) {

    private val binding: ViewLogbookTaskBinding
    /**
     * Setting null only clears the binding's item. The texts and progress written by bindTask for
     * the previous item stay as they were.
     */
    var toDoItem: ToDoItem? = null
    set(value) {
        field = value
        binding.item = value
        value?.let { bindTask(it) }
    }
    var animateProgressChanges = false
    var scrollEnabled = false
    set(value) {
        field = value
        // Only enabling has an effect: the title shows up to five lines and scrolls the rest
        // inside the text view.
        if (value) {
            binding.titleText.maxLines = 5
            binding.titleText.movementMethod = ScrollingMovementMethod()
        }
    }
    /**
     * Start value for the next animation. It holds the last target passed to animateProgress, not
     * the frame currently drawn.
     */
    private var currentProgress = 0

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater,
                R.layout.view_logbook_task,
                this,
                true)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Reset so that the next animated bind after the view reappears grows from 0 instead of
        // from the old value.
        if (!isVisible) {
            currentProgress = 0
        }
    }

    private fun animateProgress(progressPercent: Int) {
        // A value animator allows us to hook on at the point that the animation frame is applied
        val animator = ValueAnimator.ofInt(currentProgress, progressPercent)
        animator.addUpdateListener { updateProgressBar(this, it) }
        animator.duration = 200
        animator.interpolator = DecelerateInterpolator()
        animator.start()
        // Set at once rather than when the animation ends, so a bind that arrives mid-animation
        // animates onward from this target. For example, 0 to 60 is followed by 60 to 80.
        currentProgress = progressPercent
    }

    private fun formatAvailability(todo: ToDoItem): String {
        return when (todo.taskAvailability) {
            // Only BETWEEN_SPECIFIC_TIMES shows the start and end times, lowercased with the root
            // locale. Every other availability gets the fixed in-progress text.
            TaskAvailability.BETWEEN_SPECIFIC_TIMES -> context.getString(R.string.logbook_task_choose_times,
                    todo.startTime?.formattedTime()?.lowercase(Locale.ROOT),
                    todo.endTime?.formattedTime()?.lowercase(Locale.ROOT))
            else -> context.getString(R.string.logbook_task_in_progress)
        }
    }

    private fun createAssigneesText(assigneesString: String): SpannableString {
        val tag = context.getString(R.string.logbook_assigned_to)
        val string = String.format("%s %s", tag, assigneesString)
        return SpannableString(string).apply {
            // The tag covers [0, tag.length) in gray and the names cover [tag.length + 1, end) in
            // dark gray. The joining space is left uncoloured, so a 3-character tag gives gray on
            // [0,3) and dark gray from 4 on.
            setSpan(ForegroundColorSpan(Color.GRAY), 0, tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.DKGRAY), tag.length + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun bindAssignees(todo: ToDoItem) {
        val assignedTo = todo.assignees.orEmpty().toMutableList()
        if (todo.assignedToCurrentTeamMember) {
            assignedTo.add(0, context.getString(R.string.me))
        }
        // With no names and no current member, this returns before assigneesText is touched, so
        // that view keeps any earlier text.
        if (assignedTo.isEmpty()) return
        val maxShown = context.getString(R.string.and_others)
        val assigneesString = assignedTo.joinWithTruncation(maxShown = maxShown)
        binding.assigneesText.text = createAssigneesText(assigneesString)
    }

    private fun bindTask(todo: ToDoItem) {
        if (animateProgressChanges) animateProgress(todo.progressPercentage)
        else binding.progressBar.progress = todo.progressPercentage

        // Counts of 0 and 1 both use the singular format. Counts of 2 and up use the plural.
        @StringRes val format =
                if (todo.numOfCompletedItems <= 1) R.string.format_item_completed else R.string.format_items_completed
        binding.statusText.text =
                context.getString(format, todo.numOfCompletedItems, todo.numOfCreatedItems)

        todo.description?.let {
            with(binding.descriptionText) {
                visibility = View.VISIBLE
                text = it
            }
        }

        binding.dateText.text = formatAvailability(todo)
        bindAssignees(todo)
    }

    /**
     * Clicks go to the progress container only, not to this frame.
     */
    override fun setOnClickListener(listener: OnClickListener?) =
            binding.progressContainer.setOnClickListener(listener)

    companion object {
        private fun updateProgressBar(view: LogbookTaskView, animator: ValueAnimator) {
            view.binding.progressBar.progress = animator.animatedValue as Int
        }
    }
}
