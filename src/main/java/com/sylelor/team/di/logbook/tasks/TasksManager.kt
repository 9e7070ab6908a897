package com.sylelor.team.di.logbook.tasks

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.logbook.model.AnswerBody
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.logbook.tasks.model.TaskBody
import io.reactivex.Single
import java.io.File
import java.util.Date

/**
 * Results are untyped Single<*> or LiveData<*>, so callers must know each emitted type.
 */
interface TasksManager {
    fun uploadFile(tasksId: Long, subTaskId: Long, filename: String, attachmentFile: File, type: AttachmentType): Single<*>
    /**
     * Uploads without task or subtask ids, unlike uploadFile.
     */
    fun uploadAttachmentFile(filename: String, attachmentFile: File, type: AttachmentType): Single<*>
    fun uploadAttachments(tasksId: Long, subTaskId: Long, attachmentPath : List<*>): Single<*>
    fun deleteAttachment(tasksId: Long, subTaskId: Long, attachmentId: Long): Single<*>
    fun deleteReply(myTaskId: Long, subTaskId: Long, commentId: Long, replyId: Long): LiveData<*>
    fun addComment(myTaskId: Long, subTaskId: Long, comment : String): LiveData<*>
    fun addReply(myTaskId: Long, subTaskId: Long, commentId: Long, reply : String): LiveData<*>
    fun updateReply(taskId: Long, subTaskId: Long, commentId: Long, replyId: Long, replyBody : String): LiveData<*>
    fun addAnswer(taskId: Long, subTaskId: Long, answerBody: AnswerBody): LiveData<*>
    fun updateAnswer(taskId: Long, subTaskId: Long,  answerId: Long, answerBody: AnswerBody): LiveData<*>
    fun getReplies(myTaskId: Long, subTaskId: Long, commentId: Long, forceRefresh: Boolean): Single<*>
    fun getComments(myTaskId: Long, subTaskId: Long, forceRefresh: Boolean): Single<*>
    fun getAnswer(taskId: Long, subTaskId: Long, answerId: Long): LiveData<*>
    fun getComment(myTaskId: Long, subTaskId: Long, commentId: Long): LiveData<*>
    fun getTask(taskId: Long): LiveData<*>
    fun getTasksForDate(date : Date, forceRefresh: Boolean): Single<*>
    /**
     * Dates are strings here but a Date in getTasksForDate, and the implementation fixes the
     * string format.
     */
    fun getTasksBetween(startDate : String, endDate: String): LiveData<*>
    /**
     * limit and orderBy pass through unchecked, and the implementation defines the accepted
     * values.
     */
    fun getTasksForBusiness(businessId: Long, date: Date, limit: Int, orderBy: String): Single<*>
    /**
     * Returns a Single, whereas getTask returns LiveData for the same id.
     */
    fun refreshTask(taskId: Long, forceRefresh: Boolean): Single<*>
    fun updateTask(taskId: Long, taskBody: TaskBody) : Single<*>
    fun createTask(taskBody: TaskBody): Single<*>
    fun editComment(taskId: Long, subTaskId: Long, commentId: Long, commentBody: String): LiveData<*>
}
