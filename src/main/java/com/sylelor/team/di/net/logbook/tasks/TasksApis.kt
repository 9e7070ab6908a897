/*
 * Declares the Retrofit HTTP endpoints for tasks and their items, plus item attachments, answers,
 * comments and comment replies, all as paths relative to the Retrofit base URL. Each method only
 * builds a Call, and nothing is sent until the caller runs it. Every reply body is wrapped in
 * StandardApiResponse with its own payload type. Ids nest from brand to task to item to comment to
 * reply, so deeper calls need every id above them. Route versions differ per call, so changing one
 * version leaves the others as they are.
 */
package com.sylelor.team.di.net.logbook.tasks

import com.sylelor.team.di.net.logbook.model.attachments.AttachmentBodyRequest
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.logbook.model.attachments.DeletedAttachmentResponse
import com.sylelor.team.di.net.logbook.model.comment.CommentBody
import com.sylelor.team.di.net.logbook.model.comment.CommentResponse
import com.sylelor.team.di.net.logbook.model.comment.CommentStatusResponse
import com.sylelor.team.di.net.logbook.model.comment.CommentsResponse
import com.sylelor.team.di.net.logbook.tasks.model.MyTaskCheckList
import com.sylelor.team.di.net.logbook.tasks.model.TaskBodyRequest
import com.sylelor.team.di.net.logbook.tasks.model.TaskDetailsResponse
import com.sylelor.team.di.net.logbook.tasks.model.TasksResponse
import com.sylelor.team.di.net.model.StandardApiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TasksApis {
    /**
     * Fetches one task from the v3 route. createTask also posts to v3 but updateTask uses v4, so
     * these three calls do not share one version.
     */
    @GET("api/v3/brands/{brand_id}/tasks/{task_id}")
    fun getTask(@Path("brand_id") brandId: Long,
                @Path("task_id") taskId: Long): Call<StandardApiResponse<TaskDetailsResponse>>

    /**
     * Asks for an upload URL at brand level with no task or item id, while
     * getAttachmentPresignedUrl below scopes it to one item. Both return an AttachmentPath, the
     * same type the executor's addAttachment takes as a list.
     */
    @GET("api/v1/brands/{brand_id}/tasks/attachments/presigned_url")
    fun getTaskPresignedUrl(@Path("brand_id") brandId: Long,
                            @Query("filename") filename: String,
                            @Query("type") type: String): Call<StandardApiResponse<AttachmentPath>>

    @GET("api/v1/brands/{brand_id}/tasks/{task_id}/items/{subtask_id}/attachments/presigned_url")
    fun getAttachmentPresignedUrl(@Path("brand_id") brandId: Long,
                                  @Path("task_id") taskId: Long,
                                  @Path("subtask_id") subTaskId: Long,
                                  @Query("filename") filename: String,
                                  @Query("type") type: String): Call<StandardApiResponse<AttachmentPath>>

    /**
     * Registers attachments on one item from an AttachmentBodyRequest; the reply carries no
     * payload type.
     */
    @POST("api/v1/brands/{brand_id}/tasks/{task_id}/items/{subtask_id}/attachments")
    fun addAttachment(@Path("brand_id") brandId: Long,
                      @Path("task_id") taskId: Long,
                      @Path("subtask_id") subTaskId: Long,
                      @Body taskBodyRequest: AttachmentBodyRequest): Call<StandardApiResponse<Void>>

    /**
     * Removes one attachment and, unlike the other deletes here, returns a
     * DeletedAttachmentResponse payload.
     */
    @DELETE("api/v1/brands/{brand_id}/tasks/{task_id}/items/{subtask_id}/attachments/{attachment_id}")
    fun deleteAttachment(@Path("brand_id") brandId: Long,
                         @Path("task_id") taskId: Long,
                         @Path("subtask_id") subTaskId: Long,
                         @Path("attachment_id") attachmentId: Long): Call<StandardApiResponse<DeletedAttachmentResponse>>

    @POST("api/v3/brands/{brand_id}/tasks")
    fun createTask(@Path("brand_id") brandId: Long,
                   @Body taskBodyRequest: TaskBodyRequest): Call<StandardApiResponse<Void>>

    @PUT("api/v4/brands/{brand_id}/tasks/{task_id}")
    fun updateTask(@Path("brand_id") brandId: Long,
                   @Path("task_id") taskId: Long,
                   @Body taskBodyRequest: TaskBodyRequest): Call<StandardApiResponse<Void>>

    /**
     * Uses the business route rather than brands, so the value passed as brandId fills the
     * {business_id} segment. date, limit and order_by go out as query strings, and the payload is
     * a bare list rather than a wrapper object.
     */
    @GET("api/v1/business/{business_id}/my_tasks")
    fun getMyTasks(@Path("business_id") brandId: Long,
                   @Query("date") date: String,
                   @Query("limit") limit: Int,
                   @Query("order_by") orderBy: String): Call<StandardApiResponse<List<MyTaskCheckList>>>

    @DELETE("api/v1/brands/{brand_id}/tasks/{task_id}")
    fun deleteTask(@Path("brand_id") brandId: Long,
                   @Path("task_id") taskId: Long): Call<StandardApiResponse<Void>>

    @GET("api/v1/calendars/brands/{brand_id}/tasks")
    fun getCalendarTasks(@Path("brand_id") brandId: Long,
                         @Query("start_date") startDate: String,
                         @Query("end_date") endDate: String,
                         @Query("assignee_id") assigneeId: Long?): Call<StandardApiResponse<TasksResponse>>

    /**
     * The fixed mode=light query is part of the relative URL itself. Retrofit appends date and,
     * when it is not null, assignee_id after it.
     */
    @GET("api/v1/brands/{brand_id}/tasks?mode=light")
    fun getTasksLight(@Path("brand_id") brandId: Long,
                      @Query("date") date: String,
                      @Query("assignee_id") assigneeId: Long?): Call<StandardApiResponse<TasksResponse>>

    // Answers
    @PUT("api/v1/brands/{brand_id}/tasks/{task_id}/items/{sub_task_id}/answer/{answer_id}")
    fun updateAnswer(@Path("brand_id") brandId: Long,
                     @Path("task_id") taskId: Long,
                     @Path("sub_task_id") subTaskId: Long,
                     @Path("answer_id") answerId: Long,
                     @Body answerBody: Any): Call<StandardApiResponse<Void>>

    @DELETE("api/v1/brands/{brand_id}/tasks/{task_id}/items/{sub_task_id}/answer/{answer_id}")
    fun deleteAnswer(@Path("brand_id") brandId: Long,
                     @Path("task_id") taskId: Long,
                     @Path("sub_task_id") subTaskId: Long,
                     @Path("answer_id") answerId: Long): Call<StandardApiResponse<Void>>

    @POST("api/v1/brands/{brand_id}/tasks/{task_id}/items/{sub_task_id}/answer")
    fun addAnswer(@Path("brand_id") brandId: Long,
                  @Path("task_id") taskId: Long,
                  @Path("sub_task_id") subTaskId: Long,
                  @Body answerBody: Any): Call<StandardApiResponse<Void>>

    // Comments

    @GET("api/v1/brands/{brand_id}/tasks/{my_task_id}/items/{sub_task_id}/comments/{comment_id}")
    fun getComment(@Path("brand_id") brandId: Long,
                   @Path("my_task_id") checklistId: Long,
                   @Path("sub_task_id") subTaskId: Long,
                   @Path("comment_id") commentId: Long): Call<StandardApiResponse<CommentResponse>>

    /**
     * checklistId fills the {my_task_id} segment here and in addComment, deleteComment, addReply
     * and deleteReply. updateComment and updateReply name that same segment {task_id} and take
     * taskId, but the URL position is the same.
     */
    @GET("api/v1/brands/{brand_id}/tasks/{my_task_id}/items/{subtask_id}/comments")
    fun getComments(@Path("brand_id") brandId: Long,
                    @Path("my_task_id") checklistId: Long,
                    @Path("subtask_id") subTaskId: Long): Call<StandardApiResponse<CommentsResponse>>

    /**
     * Posts a new comment and, like addReply, returns a CommentStatusResponse. These two are the
     * only comment or reply writes here that return a payload rather than Void.
     */
    @POST("api/v1/brands/{brand_id}/tasks/{my_task_id}/items/{subtask_id}/comments")
    fun addComment(@Path("brand_id") brandId: Long,
                   @Path("my_task_id") checklistId: Long,
                   @Path("subtask_id") subTaskId: Long,
                   @Body commentBody: CommentBody): Call<StandardApiResponse<CommentStatusResponse>>

    @PUT("api/v1/brands/{brand_id}/tasks/{task_id}/items/{subtask_id}/comments/{comment_id}")
    fun updateComment(@Path("brand_id") brandId: Long,
                      @Path("task_id") taskId: Long,
                      @Path("subtask_id") subTaskId: Long,
                      @Path("comment_id") commentId: Long,
                      @Body commentBody: CommentBody): Call<StandardApiResponse<Void>>

    @DELETE("api/v1/brands/{brand_id}/tasks/{my_task_id}/items/{subtask_id}/comments/{comment_id}")
    fun deleteComment(@Path("brand_id") brandId: Long,
                      @Path("my_task_id") checklistId: Long,
                      @Path("subtask_id") subTaskId: Long,
                      @Path("comment_id") commentId: Long): Call<StandardApiResponse<Void>>


    // Comment replies

    @POST("api/v1/brands/{brand_id}/tasks/{my_task_id}/items/{subtask_id}/comments/{comment_id}/replies")
    fun addReply(@Path("brand_id") brandId: Long,
                 @Path("my_task_id") checklistId: Long,
                 @Path("subtask_id") subTaskId: Long,
                 @Path("comment_id") commentId: Long,
                 @Body commentBody: CommentBody): Call<StandardApiResponse<CommentStatusResponse>>

    /**
     * Edits one reply, which sits under its parent comment, so both commentId and replyId are
     * needed; the body reuses CommentBody.
     */
    @PUT("api/v1/brands/{brand_id}/tasks/{task_id}/items/{subtask_id}/comments/{comment_id}/replies/{reply_id}")
    fun updateReply(@Path("brand_id") brandId: Long,
                    @Path("task_id") taskId: Long,
                    @Path("subtask_id") subTaskId: Long,
                    @Path("comment_id") commentId: Long,
                    @Path("reply_id") replyId: Long,
                    @Body commentBody: CommentBody): Call<StandardApiResponse<Void>>

    @DELETE("api/v1/brands/{brand_id}/tasks/{my_task_id}/items/{subtask_id}/comments/{comment_id}/replies/{reply_id}")
    fun deleteReply(@Path("brand_id") brandId: Long,
                    @Path("my_task_id") checklistId: Long,
                    @Path("subtask_id") subTaskId: Long,
                    @Path("comment_id") commentId: Long,
                    @Path("reply_id") replyId: Long): Call<StandardApiResponse<Void>>
}
