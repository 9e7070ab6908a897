/*
 * Turns a network SubTask into a view-ready item. It resolves the answer's reporter and each
 * comment's author against the team members, and carries over attachments and answer labels. It
 * also derives the prefix and suffix text, a count of live attachments and whether an answer is
 * present.
 */
package com.sylelor.team.logbook

import com.sylelor.team.di.net.logbook.model.AnswerLabel
import com.sylelor.team.di.net.logbook.model.AnswerLabelType
import com.sylelor.team.di.net.logbook.model.AnswerType
import com.sylelor.team.di.net.logbook.model.SubTask
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentInfo
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.logbook.comment.CommentItem
import com.sylelor.team.models.Member

/**
 * Only edited is mutable, so it can be changed in place without copying the item. canEdit defaults
 * to true, and create never overrides it.
 */
data class SubTaskItem(
               override val id: Long,
               val content: String,
               val answerType: AnswerType,
               val answer: AnswerItem?,
               val comments: List<CommentItem>,
               val attachmentMode: AttachmentMode?,
               val attachments: List<AttachmentInfo>?,
               val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
               val canEdit: Boolean = true,
                override val order:Int,
                val answerLabels: List<AnswerLabel>?,
               var edited: Boolean = false,
               val isLocked: Boolean) : SubTaskWrapper(id, order) {


    companion object {
        fun create(subTask: SubTask, teamMembers: List<Member>, completedByCurrentUser: Boolean, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode, isLocked: Boolean): SubTaskItem {
            val id = subTask.id
            val content = subTask.content
            val answerType = subTask.answerType
            // The answer is dropped entirely, and hasAnswer becomes false, when its reporter id
            // matches none of the given team members.
            val answer = subTask.answer?.let { a ->
                val reporter = teamMembers.find {
                    //Can Answer Be Submitted By User That Has Left Team?
                    it.id == a.reporter.id
                }
                reporter?.let { r ->
                    AnswerItem.create(a, r, subTask.answerType, completedByCurrentUser, employeeSideNameDisplayMode)
                }
            }
            val comments = subTask.comments.map {
                // Comments are converted in the server's order, and false is always passed as the
                // third argument.
                CommentItem.fromComment(it, teamMembers, false, employeeSideNameDisplayMode)
            }
            val attachmentMode = subTask.attachmentMode
            val attachments = subTask.attachments
            val order = subTask.order
            val answerLabels = subTask.answerLabels
            return SubTaskItem(id, content, answerType, answer, comments, attachmentMode,
                    attachments, employeeSideNameDisplayMode, order = order,
                    answerLabels = answerLabels,
                    isLocked= isLocked)
        }
    }

    /**
     * Takes the first label of each type. Either value is null when there are no labels or no
     * label of that type.
     */
    val suffix = answerLabels?.find {it.type == AnswerLabelType.SUFFIX }?.text
    val prefix = answerLabels?.find { it.type == AnswerLabelType.PREFIX }?.text

    /**
     * Soft-deleted attachments are left out of the count, and a null list counts as 0. For
     * example, three attachments with one deleted gives 2.
     */
    val attachmentCount: Int
        get() = attachments?.count { !it.deleted } ?: 0

    val hasAnswer: Boolean
        get() = answer != null
}
