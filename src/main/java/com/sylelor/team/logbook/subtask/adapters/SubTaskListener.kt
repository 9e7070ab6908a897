/*
 * Defines the callbacks that the adapter and its row holders use to report sub-task edits; each
 * edit callback receives the sub-task object the holder was last bound with. Answer-type and
 * attachment-mode callbacks fire only when a chip becomes checked, while the text callbacks fire
 * on each change. The adapter gives one listener, possibly null, to every holder, so a null
 * listener drops all events.
 */
package com.sylelor.team.logbook.subtask.adapters

import com.sylelor.team.di.net.logbook.model.AnswerType
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode
import com.sylelor.team.logbook.mytasks.add.details.NewSubTask
import com.sylelor.team.logbook.mytasks.add.details.SubTaskList

interface SubTaskListener {
    fun onSubTaskListSelected(listId: Long)
    fun onSubTaskListChanged(subTaskList: SubTaskList)
    fun onSubTaskRemoved(subTask: NewSubTask)
    fun onTitleChanged(subTask: NewSubTask, title: String)
    fun onAnswerTypeChanged(subTask: NewSubTask, answerType: AnswerType)
    fun onAttachmentsToggled(subTask: NewSubTask, allowAttachments: Boolean)
    fun onAttachmentModeChanged(subTask: NewSubTask, attachmentMode: AttachmentMode)
    fun onSubTaskMoved(position: Int, parentId: Long)
    fun onPrefixEnabledChanged(subTask: NewSubTask, capturePrefix: Boolean)
    fun onPrefixTextChanged(subTask: NewSubTask, prefixText: String)
    fun onSuffixEnabledChanged(subTask: NewSubTask, captureSuffix: Boolean)
    fun onSuffixTextChanged(subTask: NewSubTask, suffixText: String)
    fun onResponseCaptureChanged(subTask: NewSubTask, captureResponse: Boolean)
}
