package com.sylelor.team.di.logbook.checkList

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.logbook.model.AnswerBody
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import io.reactivex.Single
import java.io.File
import java.util.Date

/**
 * Results are untyped Single<*> or LiveData<*>, so callers must know each emitted type.
 */
interface CheckListManager {
    fun uploadFile(checklistId: Long, subTaskId: Long, filename: String, attachmentFile: File, type: AttachmentType): Single<*>
    /**
     * attachmentPath is an untyped list, and the implementation decides its element type.
     */
    fun uploadAttachments(checklistId: Long, subTaskId: Long, attachmentPath : List<*>): Single<*>
    fun deleteAttachment(checklistId: Long, subTaskId: Long, attachmentId: Long): Single<*>
    fun deleteReply(checkListId: Long, subTaskId: Long, commentId: Long, replyId: Long): LiveData<*>
    fun addComment(checkListId: Long, subTaskId: Long, comment : String): LiveData<*>
    fun addReply(checkListId: Long, subTaskId: Long, commentId: Long, reply : String): LiveData<*>
    fun updateReply(checkListId: Long, subTaskId: Long, commentId: Long, replyId: Long, replyBody : String): LiveData<*>
    fun addAnswer(checkListId: Long, subTaskId: Long, answerBody: AnswerBody): LiveData<*>
    fun updateAnswer(checkListId: Long, subTaskId: Long, answerId: Long, answerBody: AnswerBody): LiveData<*>
    /**
     * Unlike the LiveData getters, these reads take a forceRefresh flag.
     */
    fun getReplies(checkListId: Long, subTaskId: Long, commentId: Long, forceRefresh: Boolean): Single<*>
    fun getComments(checkListId: Long, subTaskId: Long, forceRefresh: Boolean): Single<*>
    fun getAnswer(checkListId: Long, subTaskId: Long,answerId: Long): LiveData<*>
    fun getComment(checkListId: Long, subTaskId: Long, commentId: Long): LiveData<*>
    fun getCheckList(checkListId: Long, forceRefresh: Boolean): Single<*>
    /**
     * Dates are strings here but a Date in getChecklistsForDate, and the implementation fixes the
     * string format.
     */
    fun getChecklistsBetween(startDate : String, endDate: String): LiveData<*>
    fun getChecklistsForDate(date : Date): LiveData<*>
    fun updateCheckListComment(checkListId: Long, subTaskId: Long, commentId: Long, commentBody: String): LiveData<*>

}
