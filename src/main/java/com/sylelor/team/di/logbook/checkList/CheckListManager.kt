/*
 * Contract for checklist work: attachments, comments with their replies, answers, checklist
 * details and date-based checklist lists. Ids nest as checklist, then sub-task, then comment, then
 * reply. Attachment calls and reads by id return Single, while comment, reply and answer changes
 * and the date queries return LiveData. Every result is wrapped in Response.
 */
package com.sylelor.team.di.logbook.checkList

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.logbook.checklists.model.CheckList
import com.sylelor.team.di.net.logbook.model.AnswerBody
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.logbook.model.comment.CommentStatusResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.checklists.details.ChecklistDetailsItem
import com.sylelor.team.logbook.comment.CommentItem
import io.reactivex.Single
import java.io.File
import java.util.Date

interface CheckListManager {
    /**
     * The AttachmentPath this returns is the element type that uploadPaths takes, so the results
     * of file uploads can be passed on as a list.
     */
    fun uploadAttachment(checklistId: Long, subTaskId: Long, filename: String, attachmentFile: File, type: AttachmentType): Single<Response<AttachmentPath>>
    fun uploadPaths(checklistId: Long, subTaskId: Long, attachmentPath : List<AttachmentPath>): Single<Response<Void>>
    fun deleteRemoteAttachment(checklistId: Long, subTaskId: Long, attachmentId: Long): Single<Response<LogbookAttachmentItem>>
    fun deleteCommentReply(checkListId: Long, subTaskId: Long, commentId: Long, replyId: Long): LiveData<Response<Void>>
    fun addComment(checkListId: Long, subTaskId: Long, comment : String): LiveData<Response<CommentStatusResponse>>
    fun addCommentReply(checkListId: Long, subTaskId: Long, commentId: Long, reply : String): LiveData<Response<CommentStatusResponse>>
    fun updateReply(checkListId: Long, subTaskId: Long, commentId: Long, replyId: Long, replyBody : String): LiveData<Response<Void>>
    fun addAnswer(checkListId: Long, subTaskId: Long, answerBody: AnswerBody<*>): LiveData<Response<Void>>
    fun updateAnswer(checkListId: Long, subTaskId: Long, answerId: Long, answerBody: AnswerBody<*>): LiveData<Response<Void>>
    /**
     * When forceRefresh is false, the implementation may serve data it already holds. The payload
     * is nullable, so callers must handle a missing comment.
     */
    fun getCommentReplies(checkListId: Long, subTaskId: Long, commentId: Long, forceRefresh: Boolean): Single<Response<CommentItem?>>
    fun getComments(checkListId: Long, subTaskId: Long, forceRefresh: Boolean): Single<Response<List<CommentItem>?>>
    fun deleteAnswer(checkListId: Long, subTaskId: Long,answerId: Long): LiveData<Response<Void>>
    fun deleteComment(checkListId: Long, subTaskId: Long, commentId: Long): LiveData<Response<Void>>
    fun getCheckListDetails(checkListId: Long, forceRefresh: Boolean): Single<Response<ChecklistDetailsItem?>>
    /**
     * Default alias that forwards to getCheckListDetails with the same arguments.
     */
    fun getCheckList(checkListId: Long, forceRefresh: Boolean) = getCheckListDetails(checkListId, forceRefresh)
    /**
     * Dates are strings here but a Date in getCheckListsForDate, and the implementation fixes the
     * string format.
     */
    fun getCheckListsForRange(startDate : String, endDate: String): LiveData<Response<List<CheckList>>>
    /**
     * Takes a single Date, unlike the string range variant above.
     */
    fun getCheckListsForDate(date : Date): LiveData<Response<List<CheckList>>>
    fun updateComment(checkListId: Long, subTaskId: Long, commentId: Long, commentBody: String): LiveData<Response<Void>>

}
