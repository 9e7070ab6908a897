/*
 * Exposes the logbook task endpoints declared in TasksApis through the TasksApisExecutor
 * interface. Each endpoint method builds a call on requestUrl from its arguments and passes it to
 * the inherited enqueueCallLiveData or enqueueCallRx, so callers receive either a LiveData or an
 * RxJava Single of Response. Several read methods then replace the payload with one field of the
 * returned body, such as comment, comments, taskDetails, tasks or attachmentInfo, so callers never
 * handle that outer body. The base URL comes from the build config at construction and can be
 * swapped later through onDomainsChanged, which calls resetService with the same TasksApis
 * interface.
 */
package com.sylelor.team.di.net.logbook.tasks

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.logbook.model.AnswerBody
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentBodyRequest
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
import com.sylelor.team.di.net.logbook.tasks.model.TaskBodyRequest
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import com.sylelor.team.utils.DatesUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt supplies the application Context, and the starting domain is read from the build config key
 * LOGBOOK_DOMAIN. TasksApis is handed to the base class here and again to resetService, so both
 * setups serve the same endpoints.
 */
class TasksApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) : ApisExecutor<TasksApis>(
    context,
    SylelorBuildConfig.getConfigValue("LOGBOOK_DOMAIN"),
    TasksApis::class.java,
    false
), TasksApisExecutor {

    override fun addComment(
        brandId: Long,
        myTaskId: Long,
        subTaskId: Long,
        commentBody: CommentBody
    ): LiveData<Response<CommentStatusResponse>> {
        // Unlike most writes here, adding a comment yields a CommentStatusResponse payload rather
        // than Void.
        return enqueueCallLiveData(requestUrl.addComment(brandId, myTaskId, subTaskId, commentBody))
    }

    override fun addAnswer(
        brandId: Long,
        taskId: Long,
        subTaskId: Long,
        answerBody: AnswerBody<*>
    ): LiveData<Response<Void>> {
        return enqueueCallLiveData(requestUrl.addAnswer(brandId, taskId, subTaskId, answerBody))
    }

    override fun addReply(
        brandId: Long,
        taskId: Long,
        subTaskId: Long,
        commentId: Long,
        commentBody: CommentBody
    ): LiveData<Response<CommentStatusResponse>> {
        return enqueueCallLiveData(requestUrl.addReply(brandId, taskId, subTaskId, commentId, commentBody))
    }

    override fun addAttachment(
        brandId: Long,
        tasksId: Long,
        subTaskId: Long,
        attachmentPath: List<AttachmentPath>
    ): Single<Response<Void>> {
        // The list of paths is wrapped in AttachmentBodyRequest, so the request body is that
        // wrapper object and not a bare list. AttachmentPath is also the payload type returned by
        // both presigned URL methods.
        return enqueueCallRx(requestUrl.addAttachment(brandId, tasksId, subTaskId, AttachmentBodyRequest(attachmentPath)))
    }

    override fun createTask(brandId: Long, taskBody: TaskBody): Single<Response<Void>> {
        // Create and update both wrap TaskBody in TaskBodyRequest, so the two calls send the same
        // body shape.
        return enqueueCallRx(requestUrl.createTask(brandId, TaskBodyRequest(taskBody)))
    }

    override fun deleteTask(brandId: Long, taskId: Long): LiveData<Response<Void>> {
        return enqueueCallLiveData(requestUrl.deleteTask(brandId, taskId))
    }

    override fun updateTask(brandId: Long, taskId: Long, taskBody: TaskBody): Single<Response<Void>> {
        return enqueueCallRx(requestUrl.updateTask(brandId, taskId, TaskBodyRequest(taskBody)))
    }

    override fun getComment(
        brandId: Long,
        myTaskId: Long,
        subTaskId: Long,
        commentId: Long
    ): Single<Response<Comment?>> {
        // The outer map belongs to the Single, and the inner response.map swaps the payload for
        // its comment field. A null payload becomes a null comment, which is why the result type
        // is Comment?.
        return enqueueCallRx(requestUrl.getComment(brandId, myTaskId, subTaskId, commentId))
            .map { response -> response.map { it?.comment } }
    }

    override fun getAttachmentPresignedUrl(
        brandId: Long,
        tasksId: Long,
        subTaskId: Long,
        filename: String,
        type: AttachmentType
    ): Single<Response<AttachmentPath>> {
        // type.name sends the enum constant's own name as a string, so renaming an AttachmentType
        // constant changes the value the server receives.
        return enqueueCallRx(requestUrl.getAttachmentPresignedUrl(brandId, tasksId, subTaskId, filename, type.name))
    }

    override fun getComments(
        brandId: Long,
        myTaskId: Long,
        subTaskId: Long
    ): Single<Response<List<Comment>?>> {
        return enqueueCallRx(requestUrl.getComments(brandId, myTaskId, subTaskId))
            .map { response -> response.map { it?.comments } }
    }

    override fun getMyTasks(
        brandId: Long,
        date: String,
        limit: Int,
        orderBy: String
    ): Single<Response<List<MyTaskCheckList?>?>> {
        // map { it } passes the payload through unchanged, because the endpoint already returns
        // the list with no outer field to unwrap.
        return enqueueCallRx(requestUrl.getMyTasks(brandId, date, limit, orderBy))
            .map { response -> response.map { it } }
    }

    override fun getTask(brandId: Long, taskId: Long): Single<Response<TaskDetails?>> {
        return enqueueCallRx(requestUrl.getTask(brandId, taskId))
            .map { response -> response.map { it?.taskDetails } }
    }

    override fun deleteAttachment(
        brandId: Long,
        tasksId: Long,
        subTaskId: Long,
        attachmentId: Long
    ): Single<Response<DeletedAttachmentInfo>> {
        return enqueueCallRx(requestUrl.deleteAttachment(brandId, tasksId, subTaskId, attachmentId))
            .map { response -> response.mapNotNull { it.attachmentInfo } }
    }

    override fun updateAnswer(
        brandId: Long,
        taskId: Long,
        subTaskId: Long,
        answerId: Long,
        answerBody: AnswerBody<*>
    ): LiveData<Response<Void>> {
        return enqueueCallLiveData(requestUrl.updateAnswer(brandId, taskId, subTaskId, answerId, answerBody))
    }

    override fun updateComment(
        brandId: Long,
        myTaskId: Long,
        subTaskId: Long,
        commentId: Long,
        commentBody: CommentBody
    ): LiveData<Response<Void>> {
        return enqueueCallLiveData(requestUrl.updateComment(brandId, myTaskId, subTaskId, commentId, commentBody))
    }

    override fun updateReply(
        brandId: Long,
        taskId: Long,
        subTaskId: Long,
        commentId: Long,
        replyId: Long,
        commentBody: CommentBody
    ): LiveData<Response<Void>> {
        // A reply is addressed under both its parent commentId and its own replyId, so both must
        // match the same thread.
        return enqueueCallLiveData(
            requestUrl.updateReply(
                brandId,
                taskId,
                subTaskId,
                commentId,
                replyId,
                commentBody
            )
        )
    }

    override fun deleteAnswer(
        brandId: Long,
        taskId: Long,
        subTaskId: Long,
        answerId: Long
    ): LiveData<Response<Void>> {
        return enqueueCallLiveData(requestUrl.deleteAnswer(brandId, taskId, subTaskId, answerId))
    }

    override fun deleteComment(
        brandId: Long,
        myTaskId: Long,
        subTaskId: Long,
        commentId: Long
    ): LiveData<Response<Void>> {
        return enqueueCallLiveData(requestUrl.deleteComment(brandId, myTaskId, subTaskId, commentId))
    }

    override fun deleteReply(
        brandId: Long,
        myTaskId: Long,
        subTaskId: Long,
        commentId: Long,
        replyId: Long
    ): LiveData<Response<Void>> {
        return enqueueCallLiveData(requestUrl.deleteReply(brandId, myTaskId, subTaskId, commentId, replyId))
    }

    override fun getTaskPresignedUrl(brandId: Long, filename: String, type: AttachmentType): Single<Response<AttachmentPath>> {
        // This presigned URL request takes only the brand, with no task or sub-task ids, unlike
        // getAttachmentPresignedUrl.
        return enqueueCallRx(requestUrl.getTaskPresignedUrl(brandId, filename, type.name))
    }

    override fun getCalendarTasks(
        brandId: Long,
        startDate: String,
        endDate: String,
        assigneeId: Long
    ): LiveData<Response<List<Task>?>> {
        // This map is the androidx.lifecycle LiveData extension, not the RxJava one, and it
        // unwraps the tasks field on each emitted Response.
        return enqueueCallLiveData(requestUrl.getCalendarTasks(brandId, startDate, endDate, assigneeId))
            .map { response -> response.map { it?.tasks } }
    }

    override fun getTasksLight(
        brandId: Long,
        date: Date,
        assigneeId: Long?
    ): Single<Response<List<Task>?>> {
        // The pattern pads month and day to two digits, so the fifth day of the third month ends
        // in -03-05. Locale.ENGLISH keeps the digits and separators fixed whatever the device
        // locale.
        val formattedDate =
            DatesUtil.formatDateWithLocale(date, "yyyy-MM-dd", Locale.ENGLISH)
        // The !! throws at once if the formatter returns null, before any call is queued.
        // assigneeId may be null and is passed through as it is.
        return enqueueCallRx(requestUrl.getTasksLight(brandId, formattedDate!!, assigneeId))
            .map { response -> response.map { it?.tasks } }
    }

    // Switches the service to the server-provided logbook URL, the built-in one included.
    override fun onDomainsChanged(urls: Urls?) {
        // A null or empty logbookUrl leaves the current service untouched, so a blank base URL is
        // never installed. The built-in domain rebuilds it too.
        if (urls != null && !TextUtils.isEmpty(urls.logbookUrl)) {
            resetService(urls.logbookUrl!!, TasksApis::class.java)
        }
    }
}
