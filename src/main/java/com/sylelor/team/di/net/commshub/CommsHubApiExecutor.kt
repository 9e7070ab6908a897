/*
 * Declares the comms hub network contract as RxJava Singles covering groups, conversations,
 * messages, reactions, media, polls, brand lookups and user preferences. Most results are wrapped
 * in Response; getCommsHubConfig, getUserPreferences and authenticateChannel return their model
 * bare. Brand-level calls are keyed by brandId, message calls by a conversationId plus messageId
 * pair, and poll calls by pollId alone. Callers create ids such as messageUUID and
 * clientIdentifier themselves, so these exist before any response arrives.
 */
package com.sylelor.team.di.net.commshub

import com.sylelor.team.commshub.conversation.paging.LoadType
import com.sylelor.team.commshub.conversation.views.panel.CommsHubLightWeightAttachment
import com.sylelor.team.di.net.commshub.model.CommsHubGroupDetails
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.commshub.model.CommsHubUser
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
import com.sylelor.team.di.net.commshub.model.Section
import com.sylelor.team.di.net.commshub.model.UserProfile
import com.sylelor.team.di.net.commshub.model.UsersConversationResponse
import com.sylelor.team.di.net.commshub.models.CommsHubConversation
import com.sylelor.team.di.net.commshub.models.CommsHubFile
import com.sylelor.team.di.net.commshub.models.CommsHubFileType
import com.sylelor.team.di.net.commshub.models.CommsHubFilesPagedResponse
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortBy
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortType
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode
import com.sylelor.team.di.net.commshub.models.CommsHubGroup
import com.sylelor.team.di.net.commshub.models.CommsHubGroupStatus
import com.sylelor.team.di.net.commshub.models.CommsHubMessage
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent
import com.sylelor.team.di.net.commshub.models.CommsHubPreSignedUrl
import com.sylelor.team.di.net.commshub.models.ConversationAccessType
import com.sylelor.team.di.net.commshub.models.MessageInfo
import com.sylelor.team.di.net.commshub.models.Poll
import com.sylelor.team.di.net.commshub.models.PollOptionVotesWrapper
import com.sylelor.team.di.net.commshub.models.PusherAuthResponse
import com.sylelor.team.di.net.commshub.models.ReactionLookup
import com.sylelor.team.di.net.commshub.models.ReactionViewer
import com.sylelor.team.di.net.commshub.models.SendMessageResponse
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single

/**
 * Each call emits exactly one result (an API failure comes as an error Response) and does nothing
 * until something subscribes to it.
 */
interface CommsHubApiExecutor {
    /**
     * Here mediaType is a plain String, while requestMediaUpload takes a CommsHubMediaType. Both
     * calls, and updateGroupImage, yield a CommsHubPreSignedUrl.
     */
    fun getGroupUploadUrl(groupId: Long, fileName: String, mediaType: String): Single<Response<CommsHubPreSignedUrl>>
    fun updateUserPreferences(userPreferences: CommsHubUserPreferences): Single<Response<String>>
    fun createConversation(brandId: Long, conversationRequest: ConversationRequest): Single<Response<CreateConversationResponse>>
    fun addGroupUsers(groupId: Long, groupUsersRequest: GroupUsersRequest): Single<Response<String>>
    fun removeGroupUser(groupId: Long, userId: Long): Single<Response<String>>
    /**
     * A Response<Void> carries no body value for callers to read, only the Response itself. The
     * same holds for updateGroupInfo, unarchiveGroup, muteConversation and unmuteConversation.
     */
    fun leaveGroup(groupId: Long): Single<Response<Void>>
    fun createGroup(brandId: Long, groupInfoRequest: GroupInfoRequest): Single<Response<CreateGroupResponse>>
    /**
     * messageId is nullable, so the call type-checks with only a conversationId. What a null id
     * means is left to the implementation.
     */
    fun markMessageAsRead(conversationId: Long, messageId: Long?): Single<Response<Any>>
    fun getConversationDetails(conversationId: Long): Single<Response<DirectConversationInfo>>
    /**
     * This call pages by an opaque String cursor plus limit, while getBrandFiles pages by an
     * integer offset. Every filter here is nullable, and excludeSelf is an Int? rather than a
     * Boolean.
     */
    fun searchConversationUsers(conversationId: Long, searchTerm: String?, excludeSelf: Int?, userTypes: String?, limit: Int?, cursor: String?): Single<Response<PaginatedEmployeesResponse>>
    fun updateGroupImage(groupId: Long, groupImageBody: GroupImageBody?): Single<Response<CommsHubPreSignedUrl>>
    fun getGroupInfo(groupId: Long): Single<Response<CommsHubGroupDetails>>
    fun updateGroupInfo(groupId: Long, groupInfoBody: GroupInfoBody): Single<Response<Void>>
    /**
     * The last two parameters default to null. Kotlin forbids an overriding function from
     * restating defaults, so every implementation inherits these, and callers may omit both
     * arguments. Unlike sendMessage, content and isRedFlagged may both be null here.
     */
    fun editMessage(conversationId: Long, messageId: Long, content: CommsHubMessageContent?, isRedFlagged: Boolean?, media: List<Long>? = null, messageUUID: String? = null): Single<Response<SendMessageResponse>>
    fun unarchiveGroup(groupId: Long): Single<Response<Void>>
    /**
     * The preferences model comes back without a Response wrapper, so there is no Response for
     * callers to inspect. updateUserPreferences, by contrast, returns Response<String>.
     */
    fun getCommsHubConfig(): Single<CommsHubUserPreferences>
    fun getBrandUnreadCount(brandId: Long): Single<Response<List<CommsHubConversation>>>
    fun getBrandEmployees(brandId: Long): Single<Response<List<Section>>>
    fun getBrandUser(brandId: Long, userId: Long): Single<Response<UserProfile>>
    /**
     * types is a non-null list. Sorting is set by the two enum-typed parameters, and only
     * searchTerm may be null.
     */
    fun getBrandFiles(brandId: Long, types: List<CommsHubFileType>, offset: Int, limit: Int, sortBy: CommsHubFilesSortBy, sortType: CommsHubFilesSortType, searchTerm: String?): Single<Response<CommsHubFilesPagedResponse>>
    fun getUserPreferences(): Single<CommsHubUserPreferences>
    /**
     * Both filters default to null, so getGroupConversations(brandId) is a valid call that leaves
     * activity and inactive handling unset.
     */
    fun getGroupConversations(brandId: Long, includeInactive: Boolean? = null, activity: CommsHubGroupStatus? = null): Single<Response<List<CommsHubGroup>>>
    /**
     * A required brandId paired with a nullable filteredBrandId recurs in getUsersByIds,
     * searchEmployers and getBrandFlowMode. Null therefore has to be a legal value for every
     * implementation.
     */
    fun getEmployeesExcludingGroup(brandId: Long, groupId: Long, filteredBrandId: Long?): Single<Response<EmployeesResponse>>
    fun getUsersByIds(brandId: Long, filteredBrandId: Long?, userIds: List<Long>): Single<Response<UsersConversationResponse>>
    /**
     * includeNonReachableEmployers is a non-null Boolean with no default, so every caller must
     * choose a value, while flowMode may be null.
     */
    fun searchEmployers(brandId: Long, searchTerm: String?, filteredBrandId: Long?, includeNonReachableEmployers: Boolean, flowMode: CommsHubFlowMode?): Single<Response<EmployeesResponse>>
    /**
     * The star projection LoadType<*> accepts a LoadType with any type argument. This single
     * method therefore serves every kind of page request.
     */
    fun loadMessages(conversationId: Long, loadType: LoadType<*>): Single<Response<List<CommsHubMessage>>>
    fun hideConversation(conversationId: Long): Single<Response<Any>>
    fun markMessageUnread(conversationId: Long, messageId: Long): Single<Response<Any>>
    fun unsaveMessage(conversationId: Long, messageId: Long): Single<Response<Any>>
    /**
     * messageUUID is required and generated by the caller. A message can be matched to its
     * SendMessageResponse by this id.
     */
    fun sendMessage(conversationId: Long, messageUUID: String, content: CommsHubMessageContent?, isRedFlagged: Boolean): Single<Response<SendMessageResponse>>
    /**
     * When createDraft is true, the call asks for the thread reply to start as a draft.
     * lightWeightAttachments is optional and defaults to null.
     */
    fun startThread(conversationId: Long, messageId: Long, messageUUID: String, content: CommsHubMessageContent?, isRedFlagged: Boolean, createDraft: Boolean, lightWeightAttachments: List<CommsHubLightWeightAttachment>? = null): Single<Response<CreateConversationResponse>>
    fun getMessageReactions(conversationId: Long, messageId: Long): Single<Response<List<ReactionViewer>>>
    /**
     * Adding takes an Int reactionLookupId, while removing takes a Long reactionId. The two are
     * different kinds of id and cannot be passed in place of each other.
     */
    fun addMessageReaction(conversationId: Long, messageId: Long, reactionLookupId: Int): Single<Response<Any>>
    fun removeMessageReaction(conversationId: Long, messageId: Long, reactionId: Long): Single<Response<Any>>
    fun getReactionLookups(): Single<Response<List<ReactionLookup>>>
    fun deleteMessage(conversationId: Long, messageId: Long): Single<Response<Any>>
    fun getMessageDetails(conversationId: Long, messageId: Long): Single<Response<List<CommsHubUser>>>
    /**
     * clientIdentifier is a required caller-chosen String. A messageId must already be known
     * before an upload URL can be requested for that message.
     */
    fun requestMediaUpload(conversationId: Long, messageId: Long, fileName: String, mediaType: CommsHubMediaType, clientIdentifier: String): Single<Response<CommsHubPreSignedUrl>>
    /**
     * Reading a media URL needs the full conversationId, messageId and mediaId triple, not the
     * media id alone.
     */
    fun getMediaPresignedUrl(conversationId: Long, messageId: Long, mediaId: Long): Single<Response<CommsHubPreSignedUrl>>
    /**
     * getPollOptionVotes reads the votes of a single option. submitPollVotes sends a list of
     * option ids for one poll.
     */
    fun getPollOptionVotes(pollId: Long, pollOptionId: Long): Single<Response<PollOptionVotesWrapper>>
    fun getConversationMedia(conversationId: Long): Single<Response<List<CommsHubFile>>>
    fun getConversationAccessType(conversationId: Long): Single<Response<ConversationAccessType>>
    fun muteConversation(conversationId: Long): Single<Response<Void>>
    fun unmuteConversation(conversationId: Long): Single<Response<Void>>
    fun changeGroupOwner(groupId: Long, ownerBody: OwnerBody?): Single<Response<String>>
    fun getBrandSettings(brandId: Long): Single<Response<CommsRestrictions>>
    /**
     * Only message ids are passed, with no conversationId, so one call can cover messages from
     * several conversations.
     */
    fun getMessagesByIds(messagesIds: List<Long>): Single<Response<List<MessageInfo>>>
    fun getBrandFlowMode(brandId: Long, filteredBrandId: Long?, flowMode: CommsHubFlowMode?): Single<Response<EmployeesResponse>>
    fun getSavedMessages(brandId: Long): Single<Response<SavedMessagesResponse>>
    /**
     * Both arguments are nullable, and the result is a bare PusherAuthResponse rather than a
     * Response.
     */
    fun authenticateChannel(channelName: String?, socketId: String?): Single<PusherAuthResponse>
    fun submitPollVotes(pollId: Long, optionIds: List<Long>): Single<Response<Any>>
    fun getPoll(pollId: Long): Single<Response<Poll>>
    /**
     * lightWeightAttachments and poll are nullable but have no defaults, unlike the tail
     * parameters of startThread. Every caller must therefore pass both, even when the value is
     * null.
     */
    fun sendMessageWithPoll(
        conversationId: Long,
        messageUUID: String,
        content: CommsHubMessageContent?,
        isRedFlagged: Boolean,
        lightWeightAttachments: List<CommsHubLightWeightAttachment>?,
        poll: Poll?
    ): Single<Response<SendMessageResponse>>
}
