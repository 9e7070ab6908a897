/*
 * Models the rows of the subtask editor as a sealed, parcelable type and builds those rows from
 * server list items. The companion factories create an empty subtask list, a blank subtask under a
 * parent, and the add-button row for a parent. toListItems converts fetched SubTaskListItem
 * objects into SubTaskList rows whose NewSubTask children carry flags and texts for answers,
 * prefix and suffix labels, and attachments.
 */
package com.sylelor.team.logbook.mytasks.add.details

import android.os.Parcelable

import com.sylelor.team.di.net.logbook.model.AnswerLabelType
import com.sylelor.team.di.net.logbook.model.AnswerType
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode
import com.sylelor.team.logbook.SubTaskListItem

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so wrapper rows survive process death; subclasses must stay parcelable too.
 * validationError is open; each subclass overrides it.
 */
@Parcelize
sealed class SubTaskWrapper(
    open val id: Long?,
    open var title: String?,
    open var validationError: Int?,
    open var order: Int
) : Parcelable {

    companion object {

        /**
         * Only the expanded flag is set here, and it defaults to true; every other field keeps
         * SubTaskList's own default.
         */
        fun newEmptySubTaskList(isExpanded: Boolean = true): SubTaskList {
            return SubTaskList(isExpanded = isExpanded)
        }

        /**
         * Only the parent link is set, so the id and title come from NewSubTask's defaults.
         */
        fun newEmptySubTask(parentId: Long) = NewSubTask(parentId = parentId)

        // The add button row is marked with id -1
        fun newAddButtonSubTask(
            parentId: Long,
            isAddButtonEnabled: Boolean
        ): NewSubTask {
            return NewSubTask(
                id = -1L,
                parentId = parentId,
                isAddButtonEnabled = isAddButtonEnabled
            )
        }

        /**
         * Example: answerType MARK_AS_DONE gives captureResponse false and answerType BOOL, while
         * a null answerType gives captureResponse true and also BOOL. Likewise, NOT_ALLOWED gives
         * attachmentsAllowed false and mode OPTIONAL, and a null mode gives true and OPTIONAL.
         */
        fun toListItems(subTaskList: List<SubTaskListItem>): List<SubTaskList> {
            // Input order is kept. Each child list becomes mutable, and the last positional
            // argument is always false. A prefix or suffix flag is true only when the first label
            // of that type has non-empty text. Null labels give false flags and null texts.
            return subTaskList.map { item ->
                SubTaskList(
                    item.id,
                    item.title,
                    item.order,
                    item.subTaskItems.map { subTask ->
                        NewSubTask(
                            id = subTask.id,
                            title = subTask.content,
                            parentId = item.id,
                            captureResponse = subTask.answerType != AnswerType.MARK_AS_DONE,
                            attachmentsAllowed = subTask.attachmentMode != AttachmentMode.NOT_ALLOWED,
                            capturePrefixText = !subTask.answerLabels?.firstOrNull { it.type == AnswerLabelType.PREFIX }?.text
                                .isNullOrEmpty(),
                            captureSuffixText = !subTask.answerLabels?.firstOrNull { it.type == AnswerLabelType.SUFFIX }?.text
                                .isNullOrEmpty(),
                            suffixText = subTask.answerLabels?.firstOrNull { it.type == AnswerLabelType.SUFFIX }?.text,
                            prefixText = subTask.answerLabels?.firstOrNull { it.type == AnswerLabelType.PREFIX }?.text,
                            // Mark-as-done tasks fall back to a boolean answer
                            answerType = subTask.answerType?.takeIf { it != AnswerType.MARK_AS_DONE }
                                ?: AnswerType.BOOL,
                            attachmentMode = subTask.attachmentMode?.takeIf { it != AttachmentMode.NOT_ALLOWED }
                                ?: AttachmentMode.OPTIONAL
                        )
                    }.toMutableList(),
                    false
                )
            }
        }
    }
}
