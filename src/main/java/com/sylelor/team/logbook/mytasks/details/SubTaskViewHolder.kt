/*
 * Binds one sub-task row to a LogbookSubTaskView and relays that view's user actions to the
 * callbacks passed in, each tagged with the sub-task's id. The listener is attached once, when the
 * holder is created, and reads the item stored by the latest bind, so after recycling it reports
 * the id of whatever the row now shows. An event raised before the first bindSubTask would hit the
 * uninitialized lateinit property and throw.
 */
package com.sylelor.team.logbook.mytasks.details

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemSubTaskBinding
import com.sylelor.team.logbook.SubTaskItem
import com.sylelor.team.views.ui.LogbookSubTaskView
import com.sylelor.team.views.ui.LogbookTaskAnswer

class SubTaskViewHolder(
    private val binding: ListItemSubTaskBinding,
    private val onAnswerSubmitted: (Long, LogbookTaskAnswer) -> Unit,
    private val onAnswerCleared: (Long) -> Unit,
    private val onAnswerEdited: (Long) -> Unit,
    private val onCommentsClicked: (Long) -> Unit,
    private val onAttachmentClicked: (Long) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var subTaskItem: SubTaskItem

    init {
        binding.subTaskView.taskListener = (object : LogbookSubTaskView.LogbookSubTaskListener {
            override fun onDeleteConfirmed() {
                onAnswerCleared(subTaskItem.id)
            }

            override fun onCommentsRequested() {
                onCommentsClicked(subTaskItem.id)
            }

            override fun onEditRequested() {
                onAnswerEdited(subTaskItem.id)
            }

            override fun onAnswered(answer: LogbookTaskAnswer) {
                onAnswerSubmitted(subTaskItem.id, answer)
            }

            override fun onAttachmentsRequested() {
                onAttachmentClicked(subTaskItem.id)
            }
        })
    }

    fun bindSubTask(subTask: SubTaskItem) {
        binding.subTaskItem = subTask
        this.subTaskItem = subTask
        binding.subTaskView.setSuffixPrefix(subTask)

        if (subTask.hasAnswer) {
            // hasAnswer is taken to mean answer is non-null; this !!, the one on completedBy for
            // another user's completion and the one on answer.answer all throw if that does not
            // hold.
            val answer = subTask.answer!!

            // The final flag is true only for the current user's own completion on a sub-task that
            // is not locked.
            binding.subTaskView.showCompletion(
                if (answer.isCompletedByCurrentUser)
                    itemView.context.getString(R.string.you)
                else answer.completedBy!!,
                answer.completedAt,
                answer.answer!!,
                answer.isCompletedByCurrentUser && !subTask.isLocked)


        } else binding.subTaskView.reset()
    }
}
