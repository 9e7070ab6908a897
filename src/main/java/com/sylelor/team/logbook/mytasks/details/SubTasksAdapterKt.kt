/*
 * Decides how the sub-task list's diff matches old and new entries. Identity is the id alone,
 * whatever the entry's class; content equality depends on the pair of classes, with header pairs,
 * sub-task pairs and mixed pairs handled separately.
 */
package com.sylelor.team.logbook.mytasks.details

import androidx.recyclerview.widget.DiffUtil
import com.sylelor.team.logbook.SubTaskItem
import com.sylelor.team.logbook.SubTaskListItem
import com.sylelor.team.logbook.SubTaskWrapper

val subTaskDiffUtil = object : DiffUtil.ItemCallback<SubTaskWrapper>() {
    override fun areItemsTheSame(
        oldItem: SubTaskWrapper,
        newItem: SubTaskWrapper
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: SubTaskWrapper,
        newItem: SubTaskWrapper
    ): Boolean {
        // For two sub-tasks the listed fields must match, with comments compared by count only;
        // when both answers exist, their completer, current-user flag and answer value must match
        // too, so an answer changed to a new value rebinds the row even when every other field is
        // equal.
        return if (oldItem is SubTaskListItem && newItem is SubTaskListItem) {
            // Headers count as unchanged when the completed count and title match.
            oldItem.numOfCompletedItems == newItem.numOfCompletedItems &&
                    oldItem.title == newItem.title
        } else if (oldItem is SubTaskItem && newItem is SubTaskItem) {
            (oldItem.edited == newItem.edited &&
                    oldItem.hasAnswer == newItem.hasAnswer &&
                    oldItem.answerType == newItem.answerType &&
                    oldItem.comments.size == newItem.comments.size &&
                    oldItem.content == newItem.content &&
                    oldItem.attachmentCount == newItem.attachmentCount). let { areEqual ->
                        // safe call ?. returns null if either answer is null, falling back to areEqual
                        oldItem.answer?.let { oldAnswer ->
                            newItem.answer?.let { newAnswer ->
                                areEqual &&
                                        oldAnswer.completedBy == newAnswer.completedBy &&
                                        oldAnswer.isCompletedByCurrentUser == newAnswer.isCompletedByCurrentUser &&
                                        oldAnswer.answer == newAnswer.answer
                            }
                        } ?: areEqual
                    }

        } else {
            // Mixed pairs, a header against a sub-task, fall back to equals.
            oldItem == newItem
        }
    }
}
