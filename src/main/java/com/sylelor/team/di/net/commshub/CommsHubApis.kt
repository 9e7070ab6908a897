/*
 * Declares the HTTP contract for the comms hub backend. Each method pairs one verb with a relative
 * path, grouped under users, reactions, pre-signed URLs, polls, messages, files, conversations,
 * groups and employees. A method returns an unexecuted Retrofit Call, so no request is sent until
 * the caller executes or enqueues it. Long arguments fill the path placeholders, and the remaining
 * arguments become query parameters or a request body. Replies come wrapped in StandardApiResponse
 * or LegacyApiResponse, or unwrapped for Pusher authentication, so each caller must unwrap the
 * type its method declares.
 */
package com.sylelor.team.di.net.commshub

import com.sylelor.team.di.net.commshub.model.CommsHubGroupDetails
import com.sylelor.team.di.net.commshub.model.CommsHubUserPreferences
import com.sylelor.team.di.net.commshub.model.CommsRestrictions
import com.sylelor.team.di.net.commshub.model.ConversationRequest
import com.sylelor.team.di.net.commshub.model.CreateConversationResponse
import com.sylelor.team.di.net.commshub.model.CreateGroupResponse
import com.sylelor.team.di.net.commshub.model.DirectConversationInfo
import com.sylelor.team.di.net.commshub.model.EmployeesResponse
import com.sylelor.team.di.net.commshub.model.GroupImageBody
import com.sylelor.team.di.net.commshub.model.GroupInfoBody
import com.sylelor.team.di.net.commshub.model.GroupInfoRequest
import com.sylelor.team.di.net.commshub.model.GroupUsersRequest
import com.sylelor.team.di.net.commshub.model.OwnerBody
import com.sylelor.team.di.net.commshub.model.PaginatedEmployeesResponse
import com.sylelor.team.di.net.commshub.model.SavedMessagesResponse
import com.sylelor.team.di.net.commshub.model.SectionsResponse
import com.sylelor.team.di.net.commshub.model.StartThreadBody
import com.sylelor.team.di.net.commshub.model.StartThreadResponse
import com.sylelor.team.di.net.commshub.model.UserProfile
import com.sylelor.team.di.net.commshub.model.UsersConversationResponse
import com.sylelor.team.di.net.commshub.models.AddReactionBody
import com.sylelor.team.di.net.commshub.models.CommsHubConversation
import com.sylelor.team.di.net.commshub.models.CommsHubFileType
import com.sylelor.team.di.net.commshub.models.CommsHubFilesFilterBy
import com.sylelor.team.di.net.commshub.models.CommsHubFilesPagedResponse
import com.sylelor.team.di.net.commshub.models.CommsHubFilesResponse
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortBy
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortType
import com.sylelor.team.di.net.commshub.models.CommsHubGroup
import com.sylelor.team.di.net.commshub.models.CommsHubPreSignedUrl
import com.sylelor.team.di.net.commshub.models.ConversationAccessTypeResponse
import com.sylelor.team.di.net.commshub.models.ConversationMessagesResponse
import com.sylelor.team.di.net.commshub.models.EditMessageBody
import com.sylelor.team.di.net.commshub.models.MarkAsSeenBody
import com.sylelor.team.di.net.commshub.models.MessageInfo
import com.sylelor.team.di.net.commshub.models.MessageViewsResponse
import com.sylelor.team.di.net.commshub.models.Poll
import com.sylelor.team.di.net.commshub.models.PollBody
import com.sylelor.team.di.net.commshub.models.PollOptionVotesWrapper
import com.sylelor.team.di.net.commshub.models.PusherAuthBody
import com.sylelor.team.di.net.commshub.models.PusherAuthResponse
import com.sylelor.team.di.net.commshub.models.ReactionViewersWrapper
import com.sylelor.team.di.net.commshub.models.ReactionsWrapper
import com.sylelor.team.di.net.commshub.models.SendMessageBody
import com.sylelor.team.di.net.commshub.models.SendMessageResponse
import com.sylelor.team.di.net.model.LegacyApiResponse
import com.sylelor.team.di.net.model.StandardApiResponse

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the path of the base URL. A base
 * URL that ends in a segment plus slash keeps that segment in front of api/v1 or api/v2.
 * createGroup is the only method on v2.
 */
interface CommsHubApis {

    // Users
    @GET("api/v1/users/settings")
    fun getUserPreferences(): Call<StandardApiResponse<CommsHubUserPreferences>>

    /**
     * Sends the same CommsHubUserPreferences type that getUserPreferences returns, so a fetched
     * object can be edited and sent back. The reply payload is a String, not the updated
     * preferences.
     */
    @PUT("api/v1/users/settings")
    fun updateUserPreferences(@Body userPreferences: CommsHubUserPreferences): Call<StandardApiResponse<String>>

    /**
     * Unlike its neighbours, the reply is not wrapped in StandardApiResponse. PusherAuthResponse
     * is deserialized directly from the body.
     */
    @POST("api/v1/pusher/users/authenticate")
    fun authenticatePusher(@Body body: PusherAuthBody): Call<PusherAuthResponse>


    // Reactions
    @GET("api/v1/reactions/lookups")
    fun getReactions(): Call<StandardApiResponse<ReactionsWrapper>>

    /**
     * Path values come straight from the Long arguments. For example, conversationId 42 and
     * messageId 7 give api/v1/conversations/42/messages/7/reactions. The payload type is Any, so
     * callers get no typed result back.
     */
    @POST("api/v1/conversations/{conversation_id}/messages/{message_id}/reactions")
    fun addReaction(
        @Path("conversation_id") conversationId: Long,
        @Path("message_id") messageId: Long,
        @Body body: AddReactionBody
    ): Call<StandardApiResponse<Any>>

    /**
     * Uses the same collection path as addReaction and getReactionViewers, with the reaction
     * picked by a third path segment. The DELETE carries no body.
     */
    @DELETE("api/v1/conversations/{conversation_id}/messages/{message_id}/reactions/{reaction_id}")
    fun removeReaction(
        @Path("conversation_id") conversationId: Long,
        @Path("message_id") messageId: Long,
        @Path("reaction_id") reactionId: Long
    ): Call<StandardApiResponse<Any>>

    /**
     * Same path as addReaction with GET instead of POST, so the verb alone decides between adding
     * a reaction and listing who reacted.
     */
    @GET("api/v1/conversations/{conversation_id}/messages/{message_id}/reactions")
    fun getReactionViewers(
        @Path("conversation_id") conversationId: Long,
        @Path("message_id") messageId: Long
    ): Call<StandardApiResponse<ReactionViewersWrapper>>

    // Pre-signed URLs
    @GET("api/v1/conversations/{conversation_id}/messages/{message_id}/presigned_url")
    fun getMessagePresignedUrl(
        @Path("conversation_id") conversationId: Long,
        @Path("message_id") messageId: Long,
        @Query("file_name") fileName: String,
        @Query("media_type") mediaType: String,
        @Query("client_identifier") clientIdentifier: String
    ): Call<StandardApiResponse<CommsHubPreSignedUrl>>

    /**
     * Group-level counterpart of getMessagePresignedUrl. It is keyed only by the group and sends
     * no client_identifier.
     */
    @GET("api/v1/conversations/groups/{group_id}/media/presigned_url")
    fun getGroupPresignedUrl(
        @Path("group_id") groupId: Long,
        @Query("file_name") fileName: String,
        @Query("media_type") mediaType: String
    ): Call<StandardApiResponse<CommsHubPreSignedUrl>>

    /**
     * Names existing media by three path ids and sends no query parameters. The two methods above
     * instead describe a file by name and media type.
     */
    @GET("api/v1/conversations/{conversation_id}/messages/{message_id}/media/{media_id}/presigned_url")
    fun getMediaPresignedUrl(
        @Path("conversation_id") conversationId: Long,
        @Path("message_id") messageId: Long,
        @Path("media_id") mediaId: Long
    ): Call<StandardApiResponse<CommsHubPreSignedUrl>>

    // Polls
    @GET("api/v1/polls/{poll_id}")
    fun getPoll(@Path("poll_id") pollId: Long): Call<StandardApiResponse<Poll>>

    /**
     * The vote travels in PollBody and the reply payload is Any, so the poll has to be read again
     * through getPoll to see its state.
     */
    @POST("api/v1/polls/{poll_id}/vote")
    fun votePoll(
        @Path("poll_id") pollId: Long,
        @Body body: PollBody
    ): Call<StandardApiResponse<Any>>

    /**
     * Reads the voters of a single option, addressed under its poll in the path.
     */
    @GET("api/v1/polls/{poll_id}/options/{option_id}/votes")
    fun getPollOptionVotes(
        @Path("poll_id") pollId: Long,
        @Path("option_id") optionId: Long
    ): Call<StandardApiResponse<PollOptionVotesWrapper>>

    // Messages
    @PUT("api/v1/conversations/{conversation_id}/messages/{message_id}")
    fun editMessage(
        @Path("conversation_id") conversationId: Long,
        @Path("message_id") messageId: Long,
        @Body body: EditMessageBody,
    ): Call<StandardApiResponse<SendMessageResponse>>

    /**
     * Same path as editMessage. The DELETE versus PUT verb selects the operation.
     */
    @DELETE("api/v1/conversations/{conversation_id}/messages/{message_id}")
    fun deleteMessage(
        @Path("conversation_id") conversationId: Long,
        @Path("message_id") messageId: Long
    ): Call<StandardApiResponse<Any>>

    /**
     * Takes the same SendMessageBody and returns the same SendMessageResponse as sendMessage. The
     * only difference is the trailing create_draft segment.
     */
    @POST("api/v1/conversations/{conversation_id}/messages/create_draft")
    fun createDraftMessage(
        @Path("conversation_id") conversationId: Long,
        @Body body: SendMessageBody
    ): Call<StandardApiResponse<SendMessageResponse>>

    /**
     * POST to the conversation's messages collection. getMessages uses GET on the same path to
     * read messages.
     */
    @POST("api/v1/conversations/{conversation_id}/messages")
    fun sendMessage(
        @Path("conversation_id") conversationId: Long,
        @Body body: SendMessageBody
    ): Call<StandardApiResponse<SendMessageResponse>>

    @GET("api/v1/conversations/{conversation_id}/messages/{message_id}/views")
    fun getMessageViews(
        @Path("conversation_id") conversationId: Long,
        @Path("message_id") messageId: Long
    ): Call<StandardApiResponse<MessageViewsResponse>>

    /**
     * Keyed on the parent message's path ids, with further settings in StartThreadBody. The reply
     * is typed as StartThreadResponse rather than SendMessageResponse.
     */
    @POST("api/v1/conversations/{conversation_id}/messages/{message_id}/start_thread")
    fun startThread(
        @Path("conversation_id") conversationId: Long,
        @Path("message_id") messageId: Long,
        @Body startThreadBody: StartThreadBody
    ): Call<StandardApiResponse<StartThreadResponse>>

    /**
     * saveMessage and unsaveMessage are both body-less POSTs that differ only in the last path
     * segment.
     */
    @POST("api/v1/conversations/{conversation_id}/messages/{message_id}/save")
    fun saveMessage(
        @Path("conversation_id") conversationId: Long,
        @Path("message_id") messageId: Long
    ): Call<StandardApiResponse<Any>>

    @POST("api/v1/conversations/{conversation_id}/messages/{message_id}/unsave")
    fun unsaveMessage(
        @Path("conversation_id") conversationId: Long,
        @Path("message_id") messageId: Long
    ): Call<StandardApiResponse<Any>>

    /**
     * Saved messages are read per brand, not per conversation, so the result is not limited to one
     * conversation.
     */
    @GET("api/v1/employees/brands/{brand_id}/users/conversations/messages/saved")
    fun getSavedMessages(
        @Path("brand_id") brandId: Long,
    ): Call<StandardApiResponse<SavedMessagesResponse>>

    /**
     * A null messageId is left out of the query string. fetch, limit and include_pointer_message
     * are always sent, the Boolean as true or false. For example, conversationId 3, limit 20, a
     * null messageId and false give api/v1/conversations/3/messages with fetch, limit=20 and
     * include_pointer_message=false, but no message_id.
     */
    @GET("api/v1/conversations/{conversation_id}/messages")
    fun getMessages(
        @Path("conversation_id") conversationId: Long,
        @Query("fetch") fetch: String,
        @Query("limit") limit: Int,
        @Query("message_id") messageId: Long?,
        @Query("include_pointer_message") includePointerMessage: Boolean,
    ): Call<StandardApiResponse<ConversationMessagesResponse>>

    /**
     * Each id becomes its own message_ids parameter, so listOf(5, 9) sends
     * message_ids=5&message_ids=9. An empty list sends no message_ids at all.
     */
    @GET("api/v1/conversations/messages")
    fun getMessagesByIds(@Query("message_ids") messagesIds: List<Long>): Call<StandardApiResponse<List<MessageInfo>>>

    /**
     * Posts to the conversation itself rather than to a message path. Which messages count as seen
     * is carried in MarkAsSeenBody.
     */
    @POST("api/v1/conversations/{conversation_id}/seen")
    fun markAsSeen(
        @Path("conversation_id") conversationId: Long,
        @Body body: MarkAsSeenBody
    ): Call<StandardApiResponse<Any>>

    @GET("api/v1/conversations/{conversation_id}/messages/access_type")
    fun getAccessType(@Path("conversation_id") conversationId: Long): Call<StandardApiResponse<ConversationAccessTypeResponse>>

    // Files
    @GET("api/v1/conversations/{conversation_id}/messages/media")
    fun getConversationMedia(
        @Path("conversation_id") conversationId: Long,
        @Query("types") types: List<@JvmSuppressWildcards CommsHubFileType>,
    ): Call<StandardApiResponse<CommsHubFilesResponse>>

    @GET("api/v1/employees/brands/{brand_id}/users/conversations/messages/media")
    fun getCommsHubFiles(
        @Path("brand_id") brandId: Long,
        @Query("types") types: List<@JvmSuppressWildcards CommsHubFileType>,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("filter_by") filterBy: CommsHubFilesFilterBy = CommsHubFilesFilterBy.ALL,
        @Query("sort_by") sortBy: CommsHubFilesSortBy,
        @Query("sort_type") sortType: CommsHubFilesSortType,
        @Query("search_term") searchTerm: String?,
    ): Call<StandardApiResponse<CommsHubFilesPagedResponse>>


    // Conversations
    @GET("api/v1/conversations/{conversation_id}")
    fun getConversationInfo(@Path("conversation_id") conversationId: Long): Call<StandardApiResponse<DirectConversationInfo>>

    /**
     * Returns a plain List inside the wrapper for one brand. Group conversations come from
     * getGroups instead.
     */
    @GET("api/v1/employees/brands/{brand_id}/conversations/direct")
    fun getDirectConversations(@Path("brand_id") brandId: Long): Call<StandardApiResponse<List<CommsHubConversation>>>

    /**
     * Both filters are nullable and omitted when null, so getGroups(brandId, null, null) sends
     * only the path.
     */
    @GET("api/v1/employees/brands/{brand_id}/conversations/groups")
    fun getGroups(
        @Path("brand_id") brandId: Long,
        @Query("include_inactive") includeInactive: Boolean?,
        @Query("status") status: String?,
    ): Call<StandardApiResponse<List<CommsHubGroup>>>

    @POST("api/v1/conversations/{id}/hide")
    fun hideConversation(@Path("id") conversationId: Long): Call<StandardApiResponse<Any>>

    /**
     * Wrapped in LegacyApiResponse. Every query parameter is nullable and dropped when null.
     * Paging here uses a cursor string rather than the offset and limit pair of getCommsHubFiles.
     */
    @GET("api/v1/conversations/{id}/users")
    fun getConversationUsers(
        @Path("id") conversationId: Long,
        @Query("search_term") searchTerm: String?,
        @Query("exclude_self") excludeSelf: Int?,
        @Query("user_types") userTypes: String?,
        @Query("limit") limit: Int?,
        @Query("cursor") cursor: String?
    ): Call<LegacyApiResponse<PaginatedEmployeesResponse>>

    /**
     * muteConversation and unmuteConversation are a POST pair that differ only in the last
     * segment. Both have a Void payload, so success shows only in the wrapper and the HTTP status.
     */
    @POST("api/v1/conversations/{conversation_id}/mute")
    fun muteConversation(@Path("conversation_id") conversationId: Long): Call<StandardApiResponse<Void>>

    @POST("api/v1/conversations/{conversation_id}/unmute")
    fun unmuteConversation(@Path("conversation_id") conversationId: Long): Call<StandardApiResponse<Void>>

    // Groups
    @POST("api/v2/employees/brands/{brand_id}/conversations/groups")
    fun createGroup(
        @Path("brand_id") brandId: Long,
        @Body groupInfoRequest: GroupInfoRequest
    ): Call<LegacyApiResponse<CreateGroupResponse>>

    /**
     * Group reads use the conversations/groups path keyed by group_id, not the brand-scoped path
     * used by createGroup and getGroups.
     */
    @GET("api/v1/conversations/groups/{group_id}")
    fun getGroupDetails(
        @Path("group_id") groupId: Long
    ): Call<StandardApiResponse<CommsHubGroupDetails>>

    @POST("api/v1/conversations/groups/{group_id}/leave")
    fun leaveGroup(
        @Path("group_id") groupId: Long,
        @Body ownerBody: OwnerBody?
    ): Call<StandardApiResponse<String>>

    @DELETE("api/v1/conversations/groups/{group_id}")
    fun deleteGroup(
        @Path("group_id") groupId: Long
    ): Call<StandardApiResponse<Void>>

    /**
     * Restoring an archived group is its own POST endpoint rather than a field sent through
     * updateGroupInfo. Like deleteGroup, it returns a Void payload.
     */
    @POST("api/v1/conversations/groups/{group_id}/unarchive")
    fun unarchiveGroup(
        @Path("group_id") groupId: Long
    ): Call<StandardApiResponse<Void>>

    @PUT("api/v1/conversations/groups/{group_id}")
    fun updateGroupInfo(
        @Path("group_id") groupId: Long,
        @Body groupInfo: GroupInfoBody?
    ): Call<StandardApiResponse<Void>>

    /**
     * The Long argument fills {group_id} whatever its parameter name. Unlike updateGroupInfo, the
     * reply carries a CommsHubPreSignedUrl rather than Void.
     */
    @PUT("api/v1/conversations/groups/{group_id}/media")
    fun updateGroupImage(
        @Path("group_id") conversationId: Long,
        @Body groupImageBody: GroupImageBody?
    ): Call<StandardApiResponse<CommsHubPreSignedUrl>>

    /**
     * Uses {id} for the group and a LegacyApiResponse wrapper. removeGroupUser below uses
     * {group_id}, with {id} for the user, and StandardApiResponse.
     */
    @POST("api/v1/conversations/groups/{id}/users")
    fun addGroupUsers(
        @Path("id") groupId: Long,
        @Body groupUsersRequest: GroupUsersRequest
    ): Call<LegacyApiResponse<String>>

    @DELETE("api/v1/conversations/groups/{group_id}/users/{id}")
    fun removeGroupUser(
        @Path("group_id") groupId: Long,
        @Path("id") userId: Long
    ): Call<StandardApiResponse<String>>

    /**
     * Creates a conversation under a brand and, like createGroup, gets a LegacyApiResponse back.
     */
    @POST("api/v1/employees/brands/{brand_id}/conversations")
    fun createConversation(
        @Path("brand_id") brandId: Long,
        @Body conversationRequest: ConversationRequest,
    ): Call<LegacyApiResponse<CreateConversationResponse>>

    // Employees
    @GET("api/v1/employees/brands/{brand_id}/sections")
    fun getSections(
        @Path("brand_id") brandId: Long
    ): Call<StandardApiResponse<SectionsResponse>>

    /**
     * Shares its GET path with searchEmployees, so only the query parameters tell the two requests
     * apart. exclude_users_in_group_id is always sent, and a null filteredBrandId is dropped.
     */
    @GET("api/v1/employees/brands/{brand_id}/users")
    fun getEmployeesExcludingGroup(
        @Path("brand_id") brandId: Long,
        @Query("exclude_users_in_group_id") groupId: Long,
        @Query("filtered_brand_id") filteredBrandId: Long?
    ): Call<LegacyApiResponse<EmployeesResponse>>

    /**
     * Both query parameters are nullable and omitted when null, leaving only the brand path.
     */
    @GET("api/v1/employees/brands/{brand_id}/frequently_contacted_users")
    fun getFrequentlyContactedUsers(
        @Path("brand_id") brandId: Long,
        @Query("filtered_brand_id") filteredBrandId: Long?,
        @Query("flow_mode") flowMode: String?,
    ): Call<LegacyApiResponse<EmployeesResponse>>

    /**
     * include_non_reachable_employers is always sent as true or false. searchTerm, filteredBrandId
     * and flowMode drop out when null, so with all three null only the brand and that flag remain.
     */
    @GET("api/v1/employees/brands/{brand_id}/users")
    fun searchEmployees(
        @Path("brand_id") brandId: Long,
        @Query("search_term") searchTerm: String?,
        @Query("filtered_brand_id") filteredBrandId: Long?,
        @Query("include_non_reachable_employers") includeNonReachableEmployers: Boolean,
        @Query("flow_mode") flowMode: String?,
    ): Call<LegacyApiResponse<EmployeesResponse>>

    /**
     * The literal me segment stands in place of a user id, whereas getUserProfile takes an
     * explicit userId.
     */
    @GET("api/v1/employees/brands/{brand_id}/users/me/communication_restrictions")
    fun getCommunicationRestrictions(
        @Path("brand_id") brandId: Long,
    ): Call<StandardApiResponse<CommsRestrictions>>

    @GET("api/v1/employees/brands/{brand_id}/users/{user_id}")
    fun getUserProfile(
        @Path("brand_id") brandId: Long,
        @Path("user_id") userId: Long,
    ): Call<StandardApiResponse<UserProfile>>

    /**
     * Each id becomes its own user_ids parameter, so listOf(4, 8) sends user_ids=4&user_ids=8, and
     * an empty list sends none. A null filteredBrandId is omitted.
     */
    @GET("api/v1/employees/brands/{brand_id}/conversations")
    fun getUsersConversations(
        @Path("brand_id") brandId: Long,
        @Query("filtered_brand_id") filteredBrandId: Long?,
        @Query("user_ids") usersIds: List<Long>,
    ): Call<StandardApiResponse<UsersConversationResponse>>
}
