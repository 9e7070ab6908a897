/*
 * Declares the task operations the app calls, with one method for each TasksApis endpoint under
 * the same name, each result wrapped in the program's Response type. Payloads are unwrapped here:
 * TaskDetails instead of TaskDetailsResponse, List<Task> instead of TasksResponse, Comment instead
 * of CommentResponse. Request bodies are domain objects, and the file type and the light-list date
 * are typed values rather than strings. Most reads and all task and attachment writes give an
 * RxJava Single, which callers subscribe to. deleteTask, getCalendarTasks, the answer calls and
 * the comment and reply writes give LiveData, which callers observe.
 */
package com.sylelor.team.di.net.logbook.tasks

import androidx.lifecycle.LiveData

import com.sylelor.team.di.net.logbook.model.AnswerBody
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.logbook.model.attachments.DeletedAttachmentInfo
import com.sylelor.team.di.net.logbook.model.comment.Comment
import com.sylelor.team.di.net.logbook.model.comment.CommentBody
import com.sylelor.team.di.net.logbook.model.comment.CommentStatusResponse
import com.sylelor.team.di.net.logbook.tasks.model.MyTaskCheckList
import com.sylelor.team.di.net.logbook.tasks.model.Task
import com.sylelor.team.di.net.logbook.tasks.model.TaskBody
import com.sylelor.team.di.net.logbook.tasks.model.TaskDetails
import com.sylelor.team.di.net.model.Response

import io.reactivex.Single

import java.util.Date

/**
 * Each call returns Single or LiveData of a Response typed by its payload.
 */
interface TasksApisExecutor {
    /**
     * The payload type is a nullable TaskDetails, so callers must handle a Response that holds no
     * task.
     */
    fun getTask(brandId: Long,
                taskId: Long): Single<Response<TaskDetails?>>

    fun deleteTask(brandId: Long,
                   taskId: Long): LiveData<Response<Void>>

    fun createTask(brandId: Long,
                   taskBody: TaskBody): Single<Response<Void>>

    fun updateTask(brandId: Long,
                   taskId: Long,
                   taskBody: TaskBody): Single<Response<Void>>

    /**
     * Takes an AttachmentType where TasksApis sends a plain type string, so turning it into the
     * query value is left to the implementation.
     */
    fun getTaskPresignedUrl(brandId: Long,
                            filename: String,
                            type: AttachmentType): Single<Response<AttachmentPath>>

    fun getAttachmentPresignedUrl(brandId: Long,
                                  taskId: Long,
                                  subTaskId: Long,
                                  filename: String,
                                  type: AttachmentType): Single<Response<AttachmentPath>>

    /**
     * Takes a list of AttachmentPath, the payload type of both presigned-URL calls, while the HTTP
     * call's body is an AttachmentBodyRequest.
     */
    fun addAttachment(brandId: Long,
                      taskId: Long,
                      subTaskId: Long,
                      attachmentPath: List<AttachmentPath>): Single<Response<Void>>

    fun deleteAttachment(brandId: Long,
                         taskId: Long,
                         subTaskId: Long,
                         attachmentId: Long): Single<Response<DeletedAttachmentInfo>>

    /**
     * Both the list and its elements are nullable here, although the Retrofit payload is a
     * non-null List<MyTaskCheckList>.
     */
    fun getMyTasks(brandId: Long,
                   date: String,
                   limit: Int,
                   orderBy: String): Single<Response<List<MyTaskCheckList?>?>>

    /**
     * assigneeId is non-null here even though the HTTP query accepts null, so callers of this
     * method cannot leave out the assignee. getTasksLight below keeps it nullable and takes a Date
     * in place of a date string.
     */
    fun getCalendarTasks(brandId: Long,
                         startDate: String,
                         endDate: String,
                         assigneeId: Long): LiveData<Response<List<Task>?>>

    fun getTasksLight(brandId: Long,
                      date: Date,
                      assigneeId: Long?): Single<Response<List<Task>?>>

    fun deleteAnswer(brandId: Long,
                     taskId: Long,
                     subTaskId: Long,
                     answerId: Long): LiveData<Response<Void>>

    /**
     * The answer calls accept an AnswerBody with any type argument, which matches the Any body of
     * the matching HTTP calls.
     */
    fun updateAnswer(brandId: Long,
                     taskId: Long,
                     subTaskId: Long,
                     answerId: Long,
                     answerBody: AnswerBody<*>): LiveData<Response<Void>>

    fun addAnswer(brandId: Long,
                  taskId: Long,
                  subTaskId: Long,
                  answerBody: AnswerBody<*>): LiveData<Response<Void>>

    fun getComment(brandId: Long,
                   checklistId: Long,
                   subTaskId: Long,
                   commentId: Long): Single<Response<Comment?>>

    fun getComments(brandId: Long,
                    checklistId: Long,
                    subTaskId: Long): Single<Response<List<Comment>?>>

    fun addComment(brandId: Long,
                   checklistId: Long,
                   subTaskId: Long,
                   commentBody: CommentBody): LiveData<Response<CommentStatusResponse>>

    fun updateComment(brandId: Long,
                      taskId: Long,
                      subTaskId: Long,
                      commentId: Long,
                      commentBody: CommentBody): LiveData<Response<Void>>

    fun deleteComment(brandId: Long,
                      checklistId: Long,
                      subTaskId: Long,
                      commentId: Long): LiveData<Response<Void>>

    fun addReply(brandId: Long,
                 checklistId: Long,
                 subTaskId: Long,
                 commentId: Long,
                 commentBody: CommentBody): LiveData<Response<CommentStatusResponse>>

    fun updateReply(brandId: Long,
                    taskId: Long,
                    subTaskId: Long,
                    commentId: Long,
                    replyId: Long,
                    commentBody: CommentBody): LiveData<Response<Void>>

    /**
     * Needs all five ids, from brand down to the reply, in the same order as the URL segments they
     * fill.
     */
    fun deleteReply(brandId: Long,
                    checklistId: Long,
                    subTaskId: Long,
                    commentId: Long,
                    replyId: Long): LiveData<Response<Void>>
}
