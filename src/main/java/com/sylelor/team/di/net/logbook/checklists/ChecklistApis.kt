/*
 * Declares the Retrofit endpoints for a brand's checklists: fetching checklists for one day, for a
 * date range and in detail, and managing answers, comments, replies and attachments on a single
 * checklist item. Each method only builds a Call, and no request is sent until the caller executes
 * or enqueues it. Every response is wrapped in StandardApiResponse, and endpoints with no payload
 * to read declare Void as its type.
 */
package com.sylelor.team.di.net.logbook.checklists

import com.sylelor.team.di.net.logbook.checklists.model.ChecklistsResponse
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentBodyRequest
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.logbook.model.attachments.DeletedAttachmentResponse
import com.sylelor.team.di.net.logbook.model.checklists.CheckListDetailsResponse
import com.sylelor.team.di.net.logbook.model.checklists.CheckListsResponse
import com.sylelor.team.di.net.logbook.model.comment.CommentBody
import com.sylelor.team.di.net.logbook.model.comment.CommentResponse
import com.sylelor.team.di.net.logbook.model.comment.CommentStatusResponse
import com.sylelor.team.di.net.logbook.model.comment.CommentsResponse
import com.sylelor.team.di.net.model.StandardApiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChecklistApis {

    /**
     * Only this route is on v3 of the API while every other one here uses v1, so changing the
     * version has to be done per method.
     */
    @GET("api/v3/brands/{brand_id}/checklists/{checklist_id}")
    fun getCheckListDetails(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
    ): Call<StandardApiResponse<CheckListDetailsResponse>>

    /**
     * The body is typed Any, so the JSON sent is whatever the converter makes of the runtime
     * object. The executor's submitAnswer takes an AnswerBody<*> for this.
     */
    @POST("api/v1/brands/{brand_id}/checklists/{checklist_id}/items/{sub_task_id}/answer")
    fun submitAnswer(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
            @Path("sub_task_id") subTaskId: Long,
            @Body answerBody: Any,
    ): Call<StandardApiResponse<Void>>

    /**
     * Replaces an existing answer addressed by answer_id under the same item. deleteAnswer uses
     * the same route with DELETE.
     */
    @PUT("api/v1/brands/{brand_id}/checklists/{checklist_id}/items/{sub_task_id}/answer/{answer_id}")
    fun updateAnswer(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
            @Path("sub_task_id") subTaskId: Long,
            @Path("answer_id") answerId: Long,
            @Body answerBody: Any,
    ): Call<StandardApiResponse<Void>>

    @GET("api/v1/brands/{brand_id}/checklists/{checklist_id}/items/{sub_task_id}/comments/{comment_id}")
    fun getComment(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
            @Path("sub_task_id") subTaskId: Long,
            @Path("comment_id") commentId: Long,
    ): Call<StandardApiResponse<CommentResponse>>

    /**
     * Unlike the other delete calls, this one returns a payload, DeletedAttachmentResponse, rather
     * than Void.
     */
    @DELETE("api/v1/brands/{brand_id}/checklists/{checklist_id}/items/{subtask_id}/attachments/{attachment_id}")
    fun deleteAttachment(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
            @Path("subtask_id") subTaskId: Long,
            @Path("attachment_id") attachmentId: Long,
    ): Call<StandardApiResponse<DeletedAttachmentResponse>>

    //Comments
    @GET("api/v1/brands/{brand_id}/checklists/{checklist_id}/items/{subtask_id}/comments")
    fun getComments(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
            @Path("subtask_id") subTaskId: Long,
    ): Call<StandardApiResponse<CommentsResponse>>

    /**
     * Creating a comment or a reply returns a CommentStatusResponse, while updating or deleting
     * either returns Void.
     */
    @POST("api/v1/brands/{brand_id}/checklists/{checklist_id}/items/{subtask_id}/comments")
    fun addComment(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
            @Path("subtask_id") subTaskId: Long,
            @Body commentBody: CommentBody,
    ): Call<StandardApiResponse<CommentStatusResponse>>

    @PUT("api/v1/brands/{brand_id}/checklists/{checklist_id}/items/{subtask_id}/comments/{comment_id}")
    fun updateComment(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
            @Path("subtask_id") subTaskId: Long,
            @Path("comment_id") commentId: Long,
            @Body body: CommentBody,
    ): Call<StandardApiResponse<Void>>

    /**
     * A reply hangs off its parent comment, so the parent comment_id is required here. The reply's
     * own id appears only in updateReply and deleteReply.
     */
    @POST("api/v1/brands/{brand_id}/checklists/{checklist_id}/items/{subtask_id}/comments/{comment_id}/replies")
    fun addReply(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
            @Path("subtask_id") subTaskId: Long,
            @Path("comment_id") commentId: Long,
            @Body body: CommentBody,
    ): Call<StandardApiResponse<CommentStatusResponse>>

    @PUT("api/v1/brands/{brand_id}/checklists/{checklist_id}/items/{subtask_id}/comments/{comment_id}/replies/{reply_id}")
    fun updateReply(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
            @Path("subtask_id") subTaskId: Long,
            @Path("comment_id") commentId: Long,
            @Path("reply_id") replyId: Long,
            @Body body: CommentBody,
    ): Call<StandardApiResponse<Void>>

    /**
     * Registers attachments for the item. The executor's addAttachments takes a list of
     * AttachmentPath, the type getPresignedUrl returns.
     */
    @POST("api/v1/brands/{brand_id}/checklists/{checklist_id}/items/{subtask_id}/attachments")
    fun addAttachment(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
            @Path("subtask_id") subTaskId: Long,
            @Body taskBodyRequest: AttachmentBodyRequest,
    ): Call<StandardApiResponse<Void>>

    @DELETE("api/v1/brands/{brand_id}/checklists/{checklist_id}/items/{subtask_id}/comments/{comment_id}")
    fun deleteComment(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
            @Path("subtask_id") subTaskId: Long,
            @Path("comment_id") commentId: Long,
    ): Call<StandardApiResponse<Void>>

    @GET("api/v1/brands/{id}/checklists?mode=light")
    fun getChecklistsByDate(
            @Path("id") brandId: Long,
            @Query("date") date: String
    ): Call<StandardApiResponse<CheckListsResponse>>

    @DELETE("api/v1/brands/{brand_id}/checklists/{checklist_id}/items/{subtask_id}/comments/{comment_id}/replies/{reply_id}")
    fun deleteReply(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
            @Path("subtask_id") subTaskId: Long,
            @Path("comment_id") commentId: Long,
            @Path("reply_id") replyId: Long,
    ): Call<StandardApiResponse<Void>>

    @DELETE("api/v1/brands/{brand_id}/checklists/{checklist_id}/items/{sub_task_id}/answer/{answer_id}")
    fun deleteAnswer(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
            @Path("sub_task_id") subTaskId: Long,
            @Path("answer_id") answerId: Long,
    ): Call<StandardApiResponse<Void>>

    /**
     * Asks for an upload location for one file. The filename and type are sent as plain query
     * strings and are only URL-encoded by Retrofit, not checked.
     */
    @GET("api/v1/brands/{brand_id}/checklists/{checklist_id}/items/{subtask_id}/attachments/presigned_url")
    fun getPresignedUrl(
            @Path("brand_id") brandId: Long,
            @Path("checklist_id") checklistId: Long,
            @Path("subtask_id") subTaskId: Long,
            @Query("filename") fileName: String,
            @Query("type") type: String
    ): Call<StandardApiResponse<AttachmentPath>>

    /**
     * This is the only route outside the brands prefix. It returns ChecklistsResponse from the
     * checklists.model package, a different type from the CheckListsResponse of
     * getChecklistsByDate.
     */
    @GET("api/v1/calendars/brands/{brand_id}/checklists")
    fun getCalendarChecklists(
            @Path("brand_id") brandId: Long,
            @Query("start_date") startDate: String,
            @Query("end_date") endDate: String
    ): Call<StandardApiResponse<ChecklistsResponse>>

}
