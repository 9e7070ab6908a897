/*
 * Declares the checklist operations the app calls, mirroring the ChecklistApis endpoints but in
 * app-level types: ids, AnswerBody, CommentBody, AttachmentType and AttachmentPath lists go in,
 * and results come back in a Response wrapper. Item details, comments and attachment calls return
 * an RxJava Single, which does nothing until subscribed. Answer, comment and reply changes and
 * both checklist lists return LiveData, which a caller observes for the result.
 */
package com.sylelor.team.di.net.logbook.checklists

import androidx.lifecycle.LiveData

import com.sylelor.team.di.net.logbook.checklists.model.CheckList
import com.sylelor.team.di.net.logbook.checklists.model.CheckListDetails
import com.sylelor.team.di.net.logbook.model.AnswerBody
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.logbook.model.attachments.DeletedAttachmentInfo
import com.sylelor.team.di.net.logbook.model.comment.Comment
import com.sylelor.team.di.net.logbook.model.comment.CommentBody
import com.sylelor.team.di.net.logbook.model.comment.CommentStatusResponse
import com.sylelor.team.di.net.model.Response

import io.reactivex.Single

interface ChecklistApisExecutor {

    /**
     * The value inside Response is nullable, so a successful call may still carry no details.
     * getComment and getComments follow the same rule.
     */
    fun getCheckListDetails(
            brandId: Long,
            checklistId: Long,
    ): Single<Response<CheckListDetails?>>

    /**
     * The star projection accepts an AnswerBody of any type argument, matching the Any body of the
     * endpoint.
     */
    fun submitAnswer(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            answer: AnswerBody<*>,
    ): LiveData<Response<Void>>

    fun updateAnswer(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            answerId: Long,
            answer: AnswerBody<*>,
    ): LiveData<Response<Void>>

    fun getComment(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            commentId: Long,
    ): Single<Response<Comment?>>

    /**
     * Unlike the nullable reads, the deleted-attachment info is declared non-null.
     */
    fun deleteAttachment(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            attachmentId: Long,
    ): Single<Response<DeletedAttachmentInfo>>

    fun getComments(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
    ): Single<Response<List<Comment>?>>

    fun addComment(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            body: CommentBody,
    ): LiveData<Response<CommentStatusResponse>>

    fun addReply(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            commentId: Long,
            body: CommentBody,
    ): LiveData<Response<CommentStatusResponse>>

    fun updateComment(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            commentId: Long,
            body: CommentBody,
    ): LiveData<Response<Void>>

    fun deleteComment(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            commentId: Long,
    ): LiveData<Response<Void>>

    fun updateReply(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            commentId: Long,
            replyId: Long,
            body: CommentBody,
    ): LiveData<Response<Void>>

    fun deleteReply(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            commentId: Long,
            replyId: Long,
    ): LiveData<Response<Void>>

    fun getChecklistsByDate(
            brandId: Long,
            date: String
    ): LiveData<Response<List<CheckList>>>

    /**
     * Takes a whole list of paths in one call, while the endpoint's addAttachment sends a single
     * AttachmentBodyRequest.
     */
    fun addAttachments(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            attachmentPath: List<AttachmentPath>,
    ): Single<Response<Void>>

    fun deleteAnswer(
            brandId: Long,
            checklistId: Long,
            taskId: Long,
            answerId: Long,
    ): LiveData<Response<Void>>

    /**
     * Here type is an AttachmentType, while the endpoint's type query is a String, so an
     * implementation has to turn one into the other.
     */
    fun getPresignedUrl(
            caId: Long,
            checklistId: Long,
            subTaskId: Long,
            filename: String,
            type: AttachmentType
    ): Single<Response<AttachmentPath?>>

    /**
     * This and getChecklistsByDate both yield List<CheckList>, even though their endpoints answer
     * with different response types.
     */
    fun getCalendarChecklists(
            brandId: Long,
            startDate: String,
            endDate: String
    ): LiveData<Response<List<CheckList>>>

}
