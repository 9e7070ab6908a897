package com.sylelor.team.di.net.logbook.tasks

import androidx.lifecycle.LiveData

import com.sylelor.team.di.net.logbook.model.AnswerBody
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.logbook.model.comment.CommentBody
import com.sylelor.team.di.net.logbook.tasks.model.TaskBody

import io.reactivex.Single

import java.util.Date

/**
 * Return types are left as Single<*> or LiveData<*>, so callers must cast to the expected payload
 * type.
 */
interface TasksApisExecutor {
    fun getTask(brandId: Long,
                taskId: Long): Single<*>

    /**
     * Delete, answer, comment and reply writes return LiveData, while reads and task creation
     * return Single; observe each with the matching mechanism.
     */
    fun deleteTask(brandId: Long,
                   taskId: Long): LiveData<*>

    fun createTask(brandId: Long,
                   taskBody: TaskBody): Single<*>

    fun updateTask(brandId: Long,
                   taskId: Long,
                   taskBody: TaskBody): Single<*>

    /**
     * Takes AttachmentType where TasksApis takes a String, so implementations must convert the
     * enum to the query value.
     */
    fun getTaskPresignedUrl(brandId: Long,
                            filename: String,
                            type: AttachmentType): Single<*>

    fun getAttachmentPresignedUrl(brandId: Long,
                                  taskId: Long,
                                  subTaskId: Long,
                                  filename: String,
                                  type: AttachmentType): Single<*>

    /**
     * attachmentPath is an untyped List; implementations must map it into the
     * AttachmentBodyRequest body.
     */
    fun addAttachment(brandId: Long,
                      taskId: Long,
                      subTaskId: Long,
                      attachmentPath: List<*>): Single<*>

    fun deleteAttachment(brandId: Long,
                         taskId: Long,
                         subTaskId: Long,
                         attachmentId: Long): Single<*>

    fun getMyTasks(brandId: Long,
                   date: String,
                   limit: Int,
                   orderBy: String): Single<*>

    /**
     * assigneeId is non-null here although TasksApis accepts null, so this route always filters by
     * assignee.
     */
    fun getCalendarTasks(brandId: Long,
                         startDate: String,
                         endDate: String,
                         assigneeId: Long): LiveData<*>

    /**
     * Takes a Date while TasksApis needs a String, so the implementation chooses the date format;
     * assigneeId stays nullable and null omits the filter.
     */
    fun getTasksLight(brandId: Long,
                      date: Date,
                      assigneeId: Long?): Single<*>

    fun deleteAnswer(brandId: Long,
                     taskId: Long,
                     subTaskId: Long,
                     answerId: Long): LiveData<*>

    /**
     * Takes a typed AnswerBody that is sent as TasksApis' Any body.
     */
    fun updateAnswer(brandId: Long,
                     taskId: Long,
                     subTaskId: Long,
                     answerId: Long,
                     answerBody: AnswerBody): LiveData<*>

    fun addAnswer(brandId: Long,
                  taskId: Long,
                  subTaskId: Long,
                  answerBody: AnswerBody): LiveData<*>

    fun getComment(brandId: Long,
                   checklistId: Long,
                   subTaskId: Long,
                   commentId: Long): Single<*>

    fun getComments(brandId: Long,
                    checklistId: Long,
                    subTaskId: Long): Single<*>

    fun addComment(brandId: Long,
                   checklistId: Long,
                   subTaskId: Long,
                   commentBody: CommentBody): LiveData<*>

    fun updateComment(brandId: Long,
                      taskId: Long,
                      subTaskId: Long,
                      commentId: Long,
                      commentBody: CommentBody): LiveData<*>

    fun deleteComment(brandId: Long,
                      checklistId: Long,
                      subTaskId: Long,
                      commentId: Long): LiveData<*>

    fun addReply(brandId: Long,
                 checklistId: Long,
                 subTaskId: Long,
                 commentId: Long,
                 commentBody: CommentBody): LiveData<*>

    fun updateReply(brandId: Long,
                    taskId: Long,
                    subTaskId: Long,
                    commentId: Long,
                    replyId: Long,
                    commentBody: CommentBody): LiveData<*>

    fun deleteReply(brandId: Long,
                    checklistId: Long,
                    subTaskId: Long,
                    commentId: Long,
                    replyId: Long): LiveData<*>
}
