package com.sylelor.team.di.net.logbook.checklists

import androidx.lifecycle.LiveData

import com.sylelor.team.di.net.logbook.model.AnswerBody
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.logbook.model.comment.CommentBody

import io.reactivex.Single

/**
 * Wraps ChecklistApis for callers. Reads and attachment calls return Single, while answer, comment
 * and list calls return LiveData, so callers observe the two groups differently.
 */
interface ChecklistApisExecutor {

    fun getCheckListDetails(
            brandId: Long,
            checklistId: Long,
    ): Single<*>

    /**
     * taskId here maps to the sub_task_id path segment of the Retrofit call.
     */
    fun submitAnswer(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            answer: AnswerBody,
    ): LiveData<*>

    fun updateAnswer(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            answerId: Long,
            answer: AnswerBody,
    ): LiveData<*>

    fun getComment(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            commentId: Long,
    ): Single<*>

    fun deleteAttachment(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            attachmentId: Long,
    ): Single<*>

    fun getComments(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
    ): Single<*>

    fun addComment(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            body: CommentBody,
    ): LiveData<*>

    fun addReply(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            commentId: Long,
            body: CommentBody,
    ): LiveData<*>

    fun updateComment(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            commentId: Long,
            body: CommentBody,
    ): LiveData<*>

    fun deleteComment(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            commentId: Long,
    ): LiveData<*>

    fun updateReply(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            commentId: Long,
            replyId: Long,
            body: CommentBody,
    ): LiveData<*>

    fun deleteReply(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            commentId: Long,
            replyId: Long,
    ): LiveData<*>

    fun getChecklistsByDate(
            brandId: Long,
            date: String
    ): LiveData<*>

    /**
     * Takes a list of paths, while the Retrofit call sends one AttachmentBodyRequest per subtask,
     * so the implementation decides how the list is packed.
     */
    fun addAttachments(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            attachmentPath: List<*>,
    ): Single<*>

    fun deleteAnswer(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            answerId: Long,
    ): LiveData<*>

    /**
     * Takes an AttachmentType, while the Retrofit call needs a String, so the implementation has
     * to turn the type into its query value.
     */
    fun getPresignedUrl(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            fileName: String,
            type: AttachmentType
    ): Single<*>

    /**
     * Dates are plain strings, so their format is not checked by the compiler and must match what
     * the server expects.
     */
    fun getCalendarChecklists(
            brandId: Long,
            startDate: String,
            endDate: String
    ): LiveData<*>

}
