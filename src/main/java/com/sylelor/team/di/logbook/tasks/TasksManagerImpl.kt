/*
 * Turns TasksManager requests into calls on tasksApi, each scoped to the brand selected at call
 * time, and reshapes the server replies for screens. Read calls that show people (tasks, task
 * details, comments, replies) zip the backend request with teamMembersManager.getMembersOrCached.
 * They merge both Responses with Response.combine, then build TaskItem, TaskDetailsItem or
 * CommentItem objects from the data and the member list. File uploads take two steps: a presigned
 * path is requested from tasksApi, then filesUploader sends the file to that path. Write calls
 * mostly pass their arguments through, some wrapping text in CommentBody, and several drop the
 * server payload or cast the returned LiveData to the interface's type.
 */
package com.sylelor.team.di.logbook.tasks

import androidx.lifecycle.LiveData

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.amazon.FilesUploader
import com.sylelor.team.di.net.logbook.model.AnswerBody
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.logbook.model.comment.CommentBody
import com.sylelor.team.di.net.logbook.model.comment.CommentStatusResponse
import com.sylelor.team.di.net.logbook.tasks.TasksApisExecutor
import com.sylelor.team.di.net.logbook.tasks.model.MyTaskCheckList
import com.sylelor.team.di.net.logbook.tasks.model.Task
import com.sylelor.team.di.net.logbook.tasks.model.TaskBody
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.logbook.TaskDetailsItem
import com.sylelor.team.logbook.TaskItem
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.comment.CommentItem
import com.sylelor.team.models.BrandWorkingTimes
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.flatMapNotNullResponse
import com.sylelor.team.utils.extensions.mapNotNullResponse
import com.sylelor.team.utils.extensions.mapResponse

import io.reactivex.Single

import java.io.File
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Every request is scoped to brandsManager.getSelectedBrandId(), read at call time, so switching brands
 * changes the target of later calls but not of calls already made.
 */
class TasksManagerImpl @Inject constructor(
    private val tasksApi: TasksApisExecutor,
    private val brandsManager: BrandsManager,
    private val teamMembersManager: TeamMembersManager,
    private val filesUploader: FilesUploader,
    private val authManager: AuthManager
) :
    TasksManager {

    override fun fetchTasks(
        date: Date,
        fetchEmployees: Boolean
    ): Single<Response<List<TaskItem>>> {
        // zipWith emits only after both Singles succeed, and the merge lambda picks the tasks
        // error over the members error when both are present. The team id sent is null when
        // getCurrentUser() returns null. While mapping, a null member list becomes an empty list,
        // and getCurrentMember() is called once per task.
        return tasksApi.getTasksLight(
            brandsManager.getSelectedBrandId(),
            date,
            authManager.getCurrentUser()?.teamId
        ).zipWith(
            teamMembersManager.getMembersOrCached(fetchEmployees)
        ) { tasksResponse, teamMembersResponse ->
            // Pairs the tasks with the team members, keeping the first error
            Response.combine(
                tasksResponse,
                teamMembersResponse,
                { tasks, members -> Pair(tasks, members) },
                { error, otherError -> error ?: otherError }
            )
        }.mapResponse { pair ->
            pair?.first?.map { myTaskSummaryDto ->
                TaskItem.create(
                    myTaskSummaryDto,
                    pair.second ?: emptyList(),
                    teamMembersManager.getCurrentMember()
                )
            }
        }
    }

    /**
     * The cast only re-types the returned LiveData; generic arguments are erased at runtime, so
     * only the LiveData class itself is checked.
     */
    override fun deleteTask(taskId: Long): LiveData<Response<Task?>> {
        return tasksApi.deleteTask(
            brandsManager.getSelectedBrandId(),
            taskId = taskId
        ) as LiveData<Response<Task?>>
    }

    /**
     * The mapping lambda returns null, so whatever the server sends back as data is not passed on
     * to the caller.
     */
    override fun addTask(
        taskBody: TaskBody
    ): Single<Response<Task?>> {
        return tasksApi.createTask(
            brandsManager.getSelectedBrandId(),
            taskBody = taskBody
        ).mapResponse { null }
    }

    /**
     * Same shape as addTask: taskId picks the task to change, and the response data is replaced
     * with null.
     */
    override fun updateTask(
        taskId: Long,
        taskBody: TaskBody
    ): Single<Response<Task?>> {

        return tasksApi.updateTask(
            brandsManager.getSelectedBrandId(),
            taskId = taskId,
            taskBody = taskBody
        ).mapResponse { null }
    }

    override fun getTasksCalendar(
        startDate: String, endDate: String,
    ): LiveData<Response<List<Task>?>> {
        // The start and end strings are passed through unchanged, so callers must already format
        // them as the API expects. The current member's id is converted with toLong().
        return tasksApi.getCalendarTasks(
            brandsManager.getSelectedBrandId(),
            startDate,
            endDate,
            teamMembersManager.getCurrentMember().id.toLong(),
        )
    }

    override fun getTaskCheckLists(
        businessId: Long,
        date: Date,
        pageSize: Int,
        orderBy: String
    ): Single<Response<List<MyTaskCheckList?>?>> {
        // Unlike the other calls, the business id comes from the caller instead of the selected
        // brand. The date is formatted as yyyy-MM-dd with Locale.ENGLISH, so the text does not
        // vary with the device locale.
        return tasksApi.getMyTasks(
            businessId,
            DatesUtil.formatDateWithLocale(date, "yyyy-MM-dd", Locale.ENGLISH),
            pageSize,
            orderBy
        )
    }

    override fun uploadPaths(tasksId: Long, subTaskId: Long, attachmentsKeys: List<AttachmentPath>): Single<Response<List<AttachmentPath>>> {
        // Registers already uploaded file paths, of the same AttachmentPath type that
        // uploadAttachment returns, on a subtask; the response data is replaced with null.
        return tasksApi
            .addAttachment(brandsManager.getSelectedBrandId(), tasksId, subTaskId, attachmentsKeys)
            .mapResponse { null }
    }

    override fun getTaskDetails(taskId: Long, fetchEmployees: Boolean): Single<Response<TaskDetailsItem?>> {
        // The task request and the member lookup run together through zipWith, and a null task
        // yields null data instead of a TaskDetailsItem.
        return tasksApi
            .getTask(brandsManager.getSelectedBrandId(), taskId = taskId)
            .zipWith(teamMembersManager.getMembersOrCached(fetchEmployees)) { taskDetailsResponse, teamMembersResponse ->
                // Pairs the task details with the team members, keeping the first error
                Response.combine(
                    taskDetailsResponse,
                    teamMembersResponse,
                    { details, members -> Pair(details, members) },
                    { error, otherError -> error ?: otherError }
                )
            }
            .mapResponse { pair ->
                pair?.first?.let {
                    // Fallbacks apply when context is missing. The team id is 0 when
                    // getCurrentUser() returns null. When no brand is selected, the display mode
                    // is FIRST_NAME_LAST_NAME and the working times are null.
                    TaskDetailsItem.create(
                        it,
                        pair.second ?: emptyList(),
                        authManager.getCurrentUser()?.teamId ?: 0,
                        brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode
                            ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME,
                        brandsManager.getSelectedBrand()?.let { BrandWorkingTimes.createFromBrand(it) }
                    )
                }
            }
    }

    override fun deleteAttachment(
        tasksId: Long,
        subTaskId: Long,
        attachmentId: Long
    ): Single<Response<LogbookAttachmentItem>> {
        return tasksApi
            .deleteAttachment(brandsManager.getSelectedBrandId(), tasksId, subTaskId, attachmentId)
            .mapNotNullResponse {
                // The deleted attachment from the server is combined with the current user, which
                // may be null, to build the item the caller gets back.
                LogbookAttachmentItem.mediaItemFromDeletedAttachment(it, authManager.getCurrentUser())
            }
    }

    override fun answerTask(
        taskId: Long,
        subTaskId: Long,
        answerBody: AnswerBody<*>
    ): LiveData<Response<Boolean?>> {
        // Posts a new answer; the star-projected AnswerBody lets any answer payload type through
        // unchanged.
        return tasksApi.addAnswer(
            brandsManager.getSelectedBrandId(),
            taskId,
            subTaskId,
            answerBody
        ) as LiveData<Response<Boolean?>>
    }

    override fun uploadAttachment(
        filename: String,
        attachmentFile: File,
        type: AttachmentType
    ): Single<Response<AttachmentPath>> {
        // The upload is chained inside flatMapNotNullResponse, so it starts only after the
        // presigned path arrives, and the lambda uses that path as non-null. The result is rebuilt
        // from the requested path and the caller's type, so the uploader's own response data is
        // discarded.
        return requestTaskAttachmentPath(filename, type)
            .flatMapNotNullResponse { attachmentPath ->
                filesUploader.uploadFile(
                    attachmentPath.path,
                    attachmentFile
                ).mapResponse { AttachmentPath(path = attachmentPath.path, type = type) }
            }
    }

    override fun uploadAttachment(
        tasksId: Long,
        subTaskId: Long,
        filename: String,
        attachmentFile: File,
        type: AttachmentType
    ): Single<Response<AttachmentPath>> {
        // Same two steps as the overload above, but the path is requested under a specific task
        // and subtask.
        return requestSubTaskAttachmentPath(tasksId, subTaskId, filename, type)
            .flatMapNotNullResponse { attachmentPath ->
                filesUploader.uploadFile(
                    attachmentPath.path,
                    attachmentFile
                ).mapResponse { AttachmentPath(path = attachmentPath.path, type = type) }
            }
    }

    override fun getComments(
        myTaskId: Long,
        subTaskId: Long,
        fetchEmployees: Boolean
    ): Single<Response<List<CommentItem>?>> {
        // Each comment is converted with the full member list and with the display mode read from
        // the selected brand while mapping. A null comment list gives null data rather than an
        // empty list.
        return tasksApi.getComments(brandsManager.getSelectedBrandId(), myTaskId, subTaskId).zipWith(
            teamMembersManager.getMembersOrCached(fetchEmployees)
        ) { myTaskCommentsResponse, teamMembersResponse ->
            // Pairs the comments with the team members, keeping the first error
            Response.combine(
                myTaskCommentsResponse,
                teamMembersResponse,
                { comments, members -> Pair(comments, members) },
                { error, otherError -> error ?: otherError }
            )
        }.mapResponse { pair ->
            pair?.first?.map { myTaskComment ->
                CommentItem.fromComment(
                    myTaskComment,
                    pair.second ?: emptyList(),
                    employeeSideNameDisplayMode = employeeSideNameDisplayMode,
                )
            }
        }
    }

    override fun getReplies(
        myTaskId: Long,
        subTaskId: Long,
        commentId: Long,
        fetchEmployees: Boolean
    ): Single<Response<CommentItem?>> {
        // Fetches one comment by commentId, zipped with the members as in getComments, and
        // converts only that comment; null data stays null.
        return tasksApi.getComment(brandsManager.getSelectedBrandId(), myTaskId, subTaskId, commentId).zipWith(
            teamMembersManager.getMembersOrCached(fetchEmployees)
        ) { myTaskCommentResponse, teamMembersResponse ->
            // Pairs the comment with the team members, keeping the first error
            Response.combine(
                myTaskCommentResponse,
                teamMembersResponse,
                { comment, members -> Pair(comment, members) },
                { error, otherError -> error ?: otherError }
            )
        }.mapResponse { pair ->
            pair?.first?.let { myTaskComment ->
                CommentItem.fromComment(
                    myTaskComment,
                    pair.second ?: emptyList(),
                    employeeSideNameDisplayMode = employeeSideNameDisplayMode,
                )
            }
        }
    }

    /**
     * Computed on every read, so it follows brand changes. It falls back to FIRST_NAME_LAST_NAME
     * when no brand is selected or the brand has no mode.
     */
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
        get() = brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode
            ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

    override fun addReply(
        myTaskId: Long,
        subTaskId: Long,
        commentId: Long,
        reply: String
    ): LiveData<Response<Boolean>> {
        // The reply text is wrapped in CommentBody, the same body type used for new comments and
        // for comment and reply edits.
        return tasksApi.addReply(
            brandsManager.getSelectedBrandId(),
            myTaskId,
            subTaskId,
            commentId,
            CommentBody(content = reply)
        ) as LiveData<Response<Boolean>>
    }

    override fun addComment(
        myTaskId: Long,
        subTaskId: Long,
        comment: String
    ): LiveData<Response<CommentStatusResponse>> {
        // Unlike the other LiveData write calls, this one returns tasksApi's LiveData without a
        // cast.
        return tasksApi.addComment(
            brandsManager.getSelectedBrandId(),
            myTaskId,
            subTaskId,
            CommentBody(content = comment)
        )
    }

    override fun deleteReply(
        myTaskId: Long,
        subTaskId: Long,
        commentId: Long,
        replyId: Long
    ): LiveData<Response<Boolean>> {
        // The full chain of task, subtask, comment and reply ids is needed to address the reply.
        return tasksApi.deleteReply(
            brandsManager.getSelectedBrandId(),
            myTaskId,
            subTaskId,
            commentId,
            replyId
        ) as LiveData<Response<Boolean>>
    }

    override fun deleteComment(
        myTaskId: Long,
        subTaskId: Long,
        commentId: Long
    ): LiveData<Response<Boolean?>> {
        return tasksApi.deleteComment(
            brandsManager.getSelectedBrandId(),
            myTaskId,
            subTaskId,
            commentId
        ) as LiveData<Response<Boolean?>>
    }

    override fun clearTaskAnswer(taskId: Long, subTaskId: Long, answerId: Long): LiveData<Response<Boolean>> {
        // Clearing is a delete on the server by answerId, and no body is sent.
        return tasksApi.deleteAnswer(
            brandsManager.getSelectedBrandId(),
            taskId, subTaskId, answerId
        ) as LiveData<Response<Boolean>>
    }

    override fun updateComment(taskId: Long, subTaskId: Long, commentId: Long, commentBody: String): LiveData<Response<Boolean?>> {
        // The new text replaces the comment's content through CommentBody; the cast re-types the
        // result as in deleteTask.
        return tasksApi.updateComment(
            brandsManager.getSelectedBrandId(),
            taskId, subTaskId, commentId,
            CommentBody(content = commentBody)
        ) as LiveData<Response<Boolean?>>
    }

    override fun updateReply(taskId: Long, subTaskId: Long, commentId: Long, replyId: Long, replyBody: String): LiveData<Response<Boolean?>> {
        return tasksApi.updateReply(
            brandsManager.getSelectedBrandId(),
            taskId, subTaskId, commentId, replyId,
            CommentBody(content = replyBody)
        ) as LiveData<Response<Boolean?>>
    }

    override fun answerSubTask(
        taskId: Long,
        subTaskId: Long,
        answerId: Long,
        answerBody: AnswerBody<*>
    ): LiveData<Response<Boolean?>> {
        // Changes the existing answer named by answerId through updateAnswer, whereas answerTask
        // creates a new one with addAnswer.
        return tasksApi.updateAnswer(
            brandsManager.getSelectedBrandId(),
            taskId,
            subTaskId,
            answerId,
            answerBody
        ) as LiveData<Response<Boolean?>>
    }

    private fun requestTaskAttachmentPath(
        filename: String,
        type: AttachmentType
    ): Single<Response<AttachmentPath>> {
        // Asks the server for a presigned upload path that takes no task id; only the first
        // uploadAttachment overload uses it.
        return tasksApi.getTaskPresignedUrl(
            brandsManager.getSelectedBrandId(),
            filename,
            type
        )
    }

    private fun requestSubTaskAttachmentPath(
        tasksId: Long,
        subTaskId: Long,
        filename: String,
        type: AttachmentType
    ): Single<Response<AttachmentPath>> {
        // Like requestTaskAttachmentPath, but the path is requested under the given task and
        // subtask; the second uploadAttachment overload uses it.
        return tasksApi.getAttachmentPresignedUrl(
            brandsManager.getSelectedBrandId(),
            tasksId,
            subTaskId,
            filename,
            type
        )
    }


}
