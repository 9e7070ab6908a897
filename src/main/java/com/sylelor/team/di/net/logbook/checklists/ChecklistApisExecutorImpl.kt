/*
 * Exposes the checklist, comment, reply, attachment and answer endpoints of ChecklistApis through
 * the ChecklistApisExecutor interface. Each method builds one call on requestUrl and hands it to
 * either enqueueCallLiveData or enqueueCallRx from the base executor. Several results are then
 * mapped down to a single field of the response. requestUrl is read anew on every call, so
 * whichever service the base executor currently holds serves the request, including one rebuilt by
 * onDomainsChanged through resetService.
 */
package com.sylelor.team.di.net.logbook.checklists

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.map

import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.logbook.model.AnswerBody
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentBodyRequest
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.logbook.model.comment.CommentBody
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The base executor receives the application Context, the LOGBOOK_DOMAIN build config value as the
 * starting domain, and ChecklistApis as the service interface to build.
 */
class ChecklistApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) :
    ApisExecutor<ChecklistApis>(
        context,
        SylelorBuildConfig.getConfigValue("LOGBOOK_DOMAIN"),
        ChecklistApis::class.java,
        false
    ),
    ChecklistApisExecutor {

    /**
     * androidx map runs its lambda on the main thread for each emitted value, and the wrapper's
     * own mapNotNull hands in a non-null response, so checkLists is read without a safe call.
     */
    override fun getChecklistsByDate(brandId: Long, date: String) =
        enqueueCallLiveData(
            requestUrl.getChecklistsByDate(brandId, date)
        ).map { data ->
            data.mapNotNull {
                it.checkLists
            }
        }

    override fun updateReply(
        brandId: Long,
        checklistId: Long,
        subTaskId: Long,
        commentId: Long,
        replyId: Long,
        commentBody: CommentBody
    ) = enqueueCallLiveData(
        requestUrl.updateReply(brandId, checklistId, subTaskId, commentId, replyId, commentBody)
    )

    override fun getCalendarChecklists(
        brandId: Long,
        startDate: String,
        endDate: String
    ) = enqueueCallLiveData(
        requestUrl.getCalendarChecklists(brandId, startDate, endDate)
    ).map { data ->
        data.mapNotNull {
            // This endpoint's field is checklists, not the checkLists read by getChecklistsByDate,
            // so a rename on either response must be matched in its own method.
            it.checklists
        }
    }

    override fun getCheckListDetails(brandId: Long, checkListId: Long) =
        enqueueCallRx(requestUrl.getCheckListDetails(brandId, checkListId)).map { data ->
            data.map {
                // The Rx map passes a nullable response into this lambda, so a missing body yields
                // null details instead of a null-pointer failure.
                it?.checkListDetails
            }
        }

    override fun addComment(
        brandId: Long,
        checkListId: Long,
        subTaskId: Long,
        commentBody: CommentBody
    ) = enqueueCallLiveData(
        requestUrl.addComment(brandId, checkListId, subTaskId, commentBody)
    )

    override fun updateComment(
        brandId: Long,
        checklistId: Long,
        subTaskId: Long,
        commentId: Long,
        commentBody: CommentBody
    ) = enqueueCallLiveData(
        requestUrl.updateComment(brandId, checklistId, subTaskId, commentId, commentBody)
    )

    override fun deleteComment(
        brandId: Long,
        checkListId: Long,
        subTaskId: Long,
        commentId: Long
    ) = enqueueCallLiveData(
        requestUrl.deleteComment(brandId, checkListId, subTaskId, commentId)
    )

    override fun deleteReply(
        brandId: Long,
        checklistId: Long,
        subTaskId: Long,
        commentId: Long,
        replyId: Long
    ) = enqueueCallLiveData(
        requestUrl.deleteReply(brandId, checklistId, subTaskId, commentId, replyId)
    )

    override fun addReply(
        brandId: Long,
        checklistId: Long,
        subTaskId: Long,
        commentId: Long,
        commentBody: CommentBody
    ) = enqueueCallLiveData(
        requestUrl.addReply(brandId, checklistId, subTaskId, commentId, commentBody)
    )

    override fun getComments(
        brandId: Long,
        checkListId: Long,
        subTaskId: Long,
    ) = enqueueCallRx(requestUrl.getComments(
        brandId, checkListId, subTaskId,
    )).map { data ->
        data.map {
            // Same nullable handling as getCheckListDetails, exposing only the comments field to
            // callers.
            it?.comments
        }
    }

    override fun getComment(
        brandId: Long,
        checklistId: Long,
        subTaskId: Long,
        commentId: Long
    ) = enqueueCallRx(
        requestUrl.getComment(brandId, checklistId, subTaskId, commentId)
    ).map { data ->
        data.map {
            // A missing body maps to a null comment rather than throwing.
            it?.comment
        }
    }

    /**
     * The attachment type is sent as the enum constant's declared name, so renaming an
     * AttachmentType constant changes the value the server receives.
     */
    override fun getPresignedUrl(
        brandId: Long,
        tasksId: Long,
        checklistId: Long,
        filename: String,
        type: AttachmentType
    ) = enqueueCallRx(
        requestUrl.getPresignedUrl(
            brandId,
            tasksId,
            checklistId,
            filename,
            type.name
        )
    )

    /**
     * All paths are wrapped in one AttachmentBodyRequest, so every attachment in the list goes up
     * in a single call, and an empty list still makes that call.
     */
    override fun addAttachments(
        brandId: Long,
        checklistId: Long,
        subTaskId: Long,
        attachmentPath: List<AttachmentPath>
    ) = enqueueCallRx(
        requestUrl.addAttachment(
            brandId,
            checklistId,
            subTaskId,
            AttachmentBodyRequest(attachmentPath)
        )
    )

    override fun deleteAttachment(
        brandId: Long,
        checklistId: Long,
        subTaskId: Long,
        attachmentId: Long
    ) = enqueueCallRx(
        requestUrl.deleteAttachment(brandId, checklistId, subTaskId, attachmentId)
    ).map { data ->
        data.mapNotNull {
            // Unlike the nullable lambdas above, mapNotNull supplies a non-null response, and only
            // its attachmentInfo reaches the caller.
            it.attachmentInfo
        }
    }

    override fun deleteAnswer(
        brandId: Long,
        checkListId: Long,
        subTaskId: Long,
        answerId: Long
    ) = enqueueCallLiveData(
        requestUrl.deleteAnswer(brandId, checkListId, subTaskId, answerId)
    )

    /**
     * The star projection lets any AnswerBody payload type pass through unchanged to the service.
     */
    override fun updateAnswer(
        brandId: Long,
        checkListId: Long,
        subTaskId: Long,
        answerId: Long,
        answerBody: AnswerBody<*>
    ) = enqueueCallLiveData(
        requestUrl.updateAnswer(brandId, checkListId, subTaskId, answerId, answerBody)
    )

    override fun submitAnswer(
        brandId: Long,
        checkListId: Long,
        subTaskId: Long,
        answerBody: AnswerBody<*>
    ) = enqueueCallLiveData(
        requestUrl.submitAnswer(brandId, checkListId, subTaskId, answerBody)
    )

    // Switch the service to the server-provided logbook URL, the built-in domain included.
    override fun onDomainsChanged(urls: Urls?) {
        // run makes logbookUrl refer to the urls member, and a null urls skips the block, leaving
        // the current service in place.
        urls?.run {
            // Rebuilds the service for any non-empty URL, the build-time domain included. A null
            // or empty logbookUrl keeps the current service, so a blank server value never
            // replaces a working base URL.
            if (!TextUtils.isEmpty(logbookUrl)) {
                resetService(logbookUrl, ChecklistApis::class.java)
            }
        }
    }
}
