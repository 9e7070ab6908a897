/*
 * Contract for task work: attachments, comments with their replies, answers, and creating,
 * updating, deleting and listing tasks. Ids nest as task, then sub-task, then comment, then reply.
 * Reads, attachment calls and task creation or update return Single, while comment, reply and
 * answer changes, deleteTask and the calendar query return LiveData. Every result is wrapped in
 * Response, and many payloads are nullable.
 */
package com.sylelor.team.di.logbook.tasks

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.logbook.model.AnswerBody
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.logbook.model.comment.CommentStatusResponse
import com.sylelor.team.di.net.logbook.tasks.model.MyTaskCheckList
import com.sylelor.team.di.net.logbook.tasks.model.Task
import com.sylelor.team.di.net.logbook.tasks.model.TaskBody
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.logbook.TaskDetailsItem
import com.sylelor.team.logbook.TaskItem
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.comment.CommentItem
import io.reactivex.Single
import java.io.File
import java.util.Date

interface TasksManager {
    /**
     * The AttachmentPath returned here is the element type that uploadPaths takes.
     */
    fun uploadAttachment(tasksId: Long, subTaskId: Long, filename: String, attachmentFile: File, type: AttachmentType): Single<Response<AttachmentPath>>
    /**
     * Uploads without task or subtask ids, unlike the overload above.
     */
    fun uploadAttachment(filename: String, attachmentFile: File, type: AttachmentType): Single<Response<AttachmentPath>>
    /**
     * Unlike the checklist version, this returns the list of paths instead of Void.
     */
    fun uploadPaths(tasksId: Long, subTaskId: Long, attachmentPath: List<AttachmentPath>): Single<Response<List<AttachmentPath>>>
    fun deleteAttachment(tasksId: Long, subTaskId: Long, attachmentId: Long): Single<Response<LogbookAttachmentItem>>
    /**
     * Some mutations here carry Boolean and others Boolean?, so callers must check which one they
     * handle before reading the flag.
     */
    fun deleteReply(taskId: Long, subTaskId: Long, commentId: Long, replyId: Long): LiveData<Response<Boolean>>
    fun addComment(myTaskId: Long, subTaskId: Long, comment : String): LiveData<Response<CommentStatusResponse>>
    fun addReply(taskId: Long, subTaskId: Long, commentId: Long, comment: String): LiveData<Response<Boolean>>
    fun updateReply(taskId: Long, subTaskId: Long, commentId: Long, replyId: Long, replyBody : String): LiveData<Response<Boolean?>>
    fun answerTask(taskId: Long, subTaskId: Long, answerBody: AnswerBody<*>): LiveData<Response<Boolean?>>
    fun answerSubTask(taskId: Long, subTaskId: Long,  answerId: Long, answerBody: AnswerBody<*>): LiveData<Response<Boolean?>>
    fun getReplies(taskId: Long, subTaskId: Long, commentId: Long, forceRefresh: Boolean): Single<Response<CommentItem?>>
    fun getComments(myTaskId: Long, subTaskId: Long, forceRefresh: Boolean): Single<Response<List<CommentItem>?>>
    fun clearTaskAnswer(taskId: Long, subTaskId: Long, answerId: Long): LiveData<Response<Boolean>>
    fun deleteComment(myTaskId: Long, subTaskId: Long, commentId: Long): LiveData<Response<Boolean?>>
    /**
     * Returns the deleted Task, or null, inside the Response.
     */
    fun deleteTask(taskId: Long): LiveData<Response<Task?>>
    fun fetchTasks(date : Date, forceRefresh: Boolean): Single<Response<List<TaskItem>>>
    /**
     * Dates are strings here but a Date in fetchTasks, and the implementation fixes the
     * string format.
     */
    fun getTasksCalendar(startDate : String, endDate: String): LiveData<Response<List<Task>?>>
    /**
     * Scoped by business id instead of task id. limit caps the number of entries and orderBy is a
     * string passed through as given. Both the list and its items may be null.
     */
    fun getTaskCheckLists(businessId: Long, date: Date, limit: Int, orderBy: String): Single<Response<List<MyTaskCheckList?>?>>
    fun getTaskDetails(taskId: Long, forceRefresh: Boolean): Single<Response<TaskDetailsItem?>>
    /**
     * Default alias that forwards to getTaskDetails with the same arguments.
     */
    fun fetchTaskDetails(taskId: Long, forceRefresh: Boolean) = getTaskDetails(taskId, forceRefresh)
    fun updateTask(taskId: Long, taskBody: TaskBody) : Single<Response<Task?>>
    /**
     * Takes the same TaskBody as updateTask but no id, and returns the created Task, or null,
     * inside the Response.
     */
    fun addTask(taskBody: TaskBody): Single<Response<Task?>>
    fun updateComment(taskId: Long, subTaskId: Long, commentId: Long, commentBody: String): LiveData<Response<Boolean?>>
}
