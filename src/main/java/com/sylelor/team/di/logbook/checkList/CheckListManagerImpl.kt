/*
 * Forwards checklist, comment, answer and attachment requests to the checklist API executor,
 * always adding the selected brand id, and turns some responses into UI items. The detail,
 * comment-list and single-comment reads pair each API Single with the team member list, so names
 * can be resolved through the brand's side-name display mode. Attachments take two steps:
 * uploadAttachment gets a presigned path and uploads the file there, then uploadPaths registers
 * the paths with the subtask. The other write and list calls return the executor's LiveData or
 * Single unchanged.
 */
package com.sylelor.team.di.logbook.checkList

import androidx.lifecycle.LiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.amazon.FilesUploader
import com.sylelor.team.di.net.logbook.checklists.ChecklistApisExecutor
import com.sylelor.team.di.net.logbook.checklists.model.CheckList
import com.sylelor.team.di.net.logbook.model.AnswerBody
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.logbook.model.comment.CommentBody
import com.sylelor.team.di.net.logbook.model.comment.CommentStatusResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.checklists.details.ChecklistDetailsItem
import com.sylelor.team.logbook.comment.CommentItem
import com.sylelor.team.models.BrandWorkingTimes
import com.sylelor.team.utils.DatesUtil
import io.reactivex.Single
import java.io.File
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Holds no mutable state. The brand id is read when a method is called, but the display mode,
 * selected brand and current user are read later, inside the response mapping, so a brand switch
 * in between can mix values from two brands.
 */
class CheckListManagerImpl @Inject constructor(
    private val apiExecutor: ChecklistApisExecutor,
    private val brandsManager: BrandsManager,
    private val teamMembersManager: TeamMembersManager,
    private val filesExecutor: FilesUploader,
    private val authManager: AuthManager,
) : CheckListManager {

    /**
     * zipWith emits only after both sources succeed. The error merger keeps the checklist error
     * and falls back to the team-members error, so if both fail the caller sees the checklist
     * failure.
     */
    override fun getCheckListDetails(checkListId: Long, forceRefresh: Boolean): Single<Response<ChecklistDetailsItem?>> {
        // getSelectedBrandId is evaluated right away, while the Single is being built, not on
        // subscription.
        return apiExecutor.getCheckListDetails(brandsManager.getSelectedBrandId(), checkListId)
            .zipWith(teamMembersManager.getMembersOrCached(forceRefresh)) { checkListDetailsResponse, teamMembersResponse ->
                Response.combine(
                    checkListDetailsResponse,
                    teamMembersResponse,
                    { checkListDetails, members -> checkListDetails to members },
                    { e1, e2 -> e1 ?: e2 })
            }.map { response ->
                response.map { details ->
                    details?.let {
                        // The destructured pair comes from combine's first lambda: the checklist
                        // first, then the member list.
                        val (checkListDetails, members) = details
                        // A null checklist gives a null item even if members loaded. A null member
                        // list becomes empty, so the details still build, just without member
                        // lookups.
                        checkListDetails?.let { checkList ->
                            val teamMembers = members ?: emptyList()
                            val currentUser = authManager.getCurrentUser()
                            // Falls back to -1 when there is no signed-in user or the user has no
                            // team, and that value goes to create as is.
                            val teamId = currentUser?.teamId ?: -1L

                            val sideNameDisplayMode = resolveSideNameDisplayMode()
                            // Working times are null when no brand is selected; otherwise they are
                            // built from the brand.
                            ChecklistDetailsItem.create(
                                checkList,
                                teamMembers,
                                teamId,
                                sideNameDisplayMode,
                                brandsManager.getSelectedBrand()?.let { BrandWorkingTimes.createFromBrand(it) })
                        }
                    }
                }
            }
    }

    /**
     * Uses the same zip-and-combine flow as getCheckListDetails, with the comment error winning. A
     * null comment list stays null and an empty one maps to an empty list.
     */
    override fun getComments(
        checkListId: Long,
        subTaskId: Long,
        forceRefresh: Boolean,
    ): Single<Response<List<CommentItem>?>> {
        return apiExecutor.getComments(brandsManager.getSelectedBrandId(), checkListId, subTaskId)
            .zipWith(teamMembersManager.getMembersOrCached(forceRefresh)) { checklistCommentsResponse, teamMembersResponse ->
                Response.combine(
                    checklistCommentsResponse,
                    teamMembersResponse,
                    { checklistComments, members -> checklistComments to members },
                    { e1, e2 -> e1 ?: e2 })
            }.map { response ->
                response.map { data ->

                    data?.let { (checklistComments, members) ->
                        val members = members ?: emptyList()
                        // resolveSideNameDisplayMode runs once per comment, so the selected brand
                        // is looked up again for each item.
                        checklistComments?.map { checklistComment ->
                            CommentItem.fromComment(
                                checklistComment,
                                members,
                                employeeSideNameDisplayMode = resolveSideNameDisplayMode(),
                            )
                        }
                    }
                }
            }
    }

    /**
     * Fetches a single comment by id and converts only that comment. A null comment gives a null
     * item, while a null member list becomes an empty list.
     */
    override fun getCommentReplies(
        checkListId: Long,
        subTaskId: Long,
        commentId: Long,
        forceRefresh: Boolean,
    ): Single<Response<CommentItem?>> {
        return apiExecutor.getComment(
            brandsManager.getSelectedBrandId(),
            checkListId,
            subTaskId,
            commentId
        )
            .zipWith(teamMembersManager.getMembersOrCached(forceRefresh)) { checklistCommentResponse, teamMembersResponse ->
                Response.combine(
                    checklistCommentResponse,
                    teamMembersResponse,
                    { checklistComment, members -> checklistComment to members },
                    { e1, e2 -> e1 ?: e2 })
            }.map { response ->
                response.map { data ->
                    data?.let { (checklistComment, members) ->
                        val members = members ?: emptyList()
                        checklistComment?.let { comment ->
                            CommentItem.fromComment(
                                comment,
                                members,
                                employeeSideNameDisplayMode = resolveSideNameDisplayMode(),
                            )
                        }
                    }
                }
            }
    }

    /**
     * The text is wrapped in CommentBody without any check here, so empty text still reaches the
     * API.
     */
    override fun addComment(checkListId: Long, subTaskId: Long, comment: String): LiveData<Response<CommentStatusResponse>> {
        return apiExecutor.addComment(
            brandsManager.getSelectedBrandId(),
            checkListId,
            subTaskId,
            CommentBody(comment)
        )
    }

    /**
     * Like addComment but aimed at an existing comment. The reply text goes into the same
     * CommentBody type.
     */
    override fun addCommentReply(
        checkListId: Long,
        subTaskId: Long,
        commentId: Long,
        reply: String
    ): LiveData<Response<CommentStatusResponse>> {
        return apiExecutor.addReply(
            brandsManager.getSelectedBrandId(),
            checkListId,
            subTaskId,
            commentId,
            CommentBody(reply)
        )
    }

    override fun deleteComment(
        checkListId: Long,
        subTaskId: Long,
        commentId: Long
    ): LiveData<Response<Void>> {
        return apiExecutor.deleteComment(
            brandsManager.getSelectedBrandId(),
            checkListId,
            subTaskId,
            commentId
        )
    }

    /**
     * Needs both the parent comment id and the reply id. The result carries only status, as a Void
     * response.
     */
    override fun deleteCommentReply(
        checkListId: Long,
        subTaskId: Long,
        commentId: Long,
        replyId: Long
    ): LiveData<Response<Void>> {
        return apiExecutor.deleteReply(
            brandsManager.getSelectedBrandId(),
            checkListId,
            subTaskId,
            commentId,
            replyId
        )
    }

    override fun updateComment(
        checkListId: Long,
        subTaskId: Long,
        commentId: Long,
        commentBody: String
    ): LiveData<Response<Void>> {
        return apiExecutor.updateComment(
            brandsManager.getSelectedBrandId(),
            checkListId,
            subTaskId,
            commentId,
            CommentBody(commentBody)
        )
    }

    /**
     * Same shape as updateComment, plus the reply id.
     */
    override fun updateReply(
        checkListId: Long,
        subTaskId: Long,
        commentId: Long,
        replyId: Long,
        replyBody: String
    ): LiveData<Response<Void>> {
        return apiExecutor.updateReply(
            brandsManager.getSelectedBrandId(),
            checkListId,
            subTaskId,
            commentId,
            replyId,
            CommentBody(replyBody)
        )
    }

    /**
     * AnswerBody is star-projected, so answers of any payload type go through without inspection.
     */
    override fun addAnswer(
        checkListId: Long,
        subTaskId: Long,
        answerBody: AnswerBody<*>,
    ): LiveData<Response<Void>> {
        return apiExecutor.submitAnswer(
            brandsManager.getSelectedBrandId(),
            checkListId,
            subTaskId,
            answerBody
        )
    }

    override fun deleteAnswer(
        checkListId: Long,
        subTaskId: Long,
        answerId: Long,
    ): LiveData<Response<Void>> {
        return apiExecutor.deleteAnswer(
            brandsManager.getSelectedBrandId(),
            checkListId,
            subTaskId,
            answerId
        )
    }

    override fun updateAnswer(
        checkListId: Long,
        subTaskId: Long,
        answerId: Long,
        answerBody: AnswerBody<*>,
    ): LiveData<Response<Void>> {
        return apiExecutor.updateAnswer(
            brandsManager.getSelectedBrandId(),
            checkListId,
            subTaskId,
            answerId,
            answerBody
        )
    }

    /**
     * Worked cases: if the presign call fails, its error is passed on. If it succeeds with null
     * data, the result is Response.error(null), which has no detail. If it succeeds with a path,
     * the file is uploaded to path.path, and the result holds that path with the caller's type,
     * not the type the presign response returned. The upload does not attach the file, so callers
     * pass the results to uploadPaths.
     */
    override fun uploadAttachment(
        checkListId: Long,
        subTaskId: Long,
        filename: String,
        attachmentFile: File,
        type: AttachmentType,
    ): Single<Response<AttachmentPath>> {
        return requestAttachmentUpload(checkListId, subTaskId, filename, type)
            .flatMap { response ->
                if (response.status == Status.SUCCESS) {
                    response.data?.let { path ->
                        filesExecutor.uploadFile(path.path, attachmentFile).map { r ->
                            r.map { AttachmentPath(path = path.path, type = type) }
                        }
                    } ?: Single.just(Response.error(null))
                } else {
                    // Rewrapping the error is needed because the upstream type is
                    // Response<AttachmentPath?> and the result must be Response<AttachmentPath>.
                    Single.just(Response.error(response.error))
                }
            }
    }

    /**
     * Sends the whole list in one request, after the files are already uploaded through
     * uploadAttachment.
     */
    override fun uploadPaths(
        checklistId: Long,
        subTaskId: Long,
        attachmentPath: List<AttachmentPath>,
    ): Single<Response<Void>> {
        return apiExecutor.addAttachments(
            brandsManager.getSelectedBrandId(),
            checklistId,
            subTaskId,
            attachmentPath
        )
    }

    /**
     * The server's deleted-attachment info is turned into a LogbookAttachmentItem. The current
     * user is read when the response is mapped, not when the call is made.
     */
    override fun deleteRemoteAttachment(
        checklistId: Long,
        subTaskId: Long,
        attachmentId: Long,
    ): Single<Response<LogbookAttachmentItem>> {
        val responseCall = apiExecutor.deleteAttachment(
            brandsManager.getSelectedBrandId(),
            checklistId,
            subTaskId,
            attachmentId
        )
        return responseCall.map { response ->
            response.mapNotNull { attachmentInfo ->
                LogbookAttachmentItem.mediaItemFromDeletedAttachment(
                    deletedAttachment = attachmentInfo,
                    user = authManager.getCurrentUser()
                )
            }
        }
    }

    /**
     * The pattern and English locale give a four-digit year, a two-digit month and a two-digit day
     * joined by hyphens, whatever the device locale is.
     */
    override fun getCheckListsForDate(date: Date): LiveData<Response<List<CheckList>>> {
        return apiExecutor.getChecklistsByDate(
            brandsManager.getSelectedBrandId(),
            DatesUtil.formatDateWithLocale(date, "yyyy-MM-dd", Locale.ENGLISH)
        )
    }

    /**
     * Unlike getCheckListsForDate, the range strings are passed on unformatted, so callers must
     * format them themselves.
     */
    override fun getCheckListsForRange(startDate: String, endDate: String): LiveData<Response<List<CheckList>>> {
        return apiExecutor.getCalendarChecklists(
            brandsManager.getSelectedBrandId(),
            startDate,
            endDate
        )
    }

    /**
     * Asks the API for the upload location of one file. Its nullable data is why uploadAttachment
     * has to handle a success with no path.
     */
    private fun requestAttachmentUpload(
        checkListId: Long,
        subTaskId: Long,
        filename: String,
        type: AttachmentType
    ): Single<Response<AttachmentPath?>> {
        return apiExecutor.getPresignedUrl(
            caId = brandsManager.getSelectedBrandId(),
            checklistId = checkListId,
            subTaskId = subTaskId,
            filename = filename,
            type = type
        )
    }

    /**
     * Uses FIRST_NAME_LAST_NAME when no brand is selected or the brand sets no mode.
     */
    private fun resolveSideNameDisplayMode(): EmployeeSideNameDisplayMode {
        val employeeSideNameDisplayMode = brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode
        return employeeSideNameDisplayMode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME
    }
}
