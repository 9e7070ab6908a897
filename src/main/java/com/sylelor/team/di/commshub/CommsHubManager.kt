/*
 * Declares the comms hub operations on users, conversations, groups, threads, messages, reactions,
 * polls, files and preferences behind one interface, which CommsHubDependenciesProvider.manager
 * exposes. Most reads and writes return Rx Single values that emit one result, and some of them
 * wrap their payload in Response while others emit the model directly. The observe methods return
 * Observable streams of preferences, restrictions and poll updates. A few members return plain
 * values or Unit, so they give no asynchronous completion signal.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.commshub.conversation.paging.LoadType
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.di.commshub.models.EditedOutgoingMessage
import com.sylelor.team.di.commshub.pusher.models.PollVotesUpdated
import com.sylelor.team.di.net.commshub.model.CommsHubGroupDetails
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.model.CommsHubUserPreferences
import com.sylelor.team.di.net.commshub.model.CommsRestrictions
import com.sylelor.team.di.net.commshub.model.ConversationRequest
import com.sylelor.team.di.net.commshub.model.CreateConversationResponse
import com.sylelor.team.di.net.commshub.model.CreateGroupResponse
import com.sylelor.team.di.net.commshub.model.DirectConversationInfo
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.GroupInfoBody
import com.sylelor.team.di.net.commshub.model.GroupInfoRequest
import com.sylelor.team.di.net.commshub.model.GroupUsersRequest
import com.sylelor.team.di.net.commshub.model.MemberLevel
import com.sylelor.team.di.net.commshub.model.OwnerBody
import com.sylelor.team.di.net.commshub.model.PaginatedEmployeesResponse
import com.sylelor.team.di.net.commshub.model.Section
import com.sylelor.team.di.net.commshub.model.ThreadConversation
import com.sylelor.team.di.net.commshub.model.UserProfile
import com.sylelor.team.di.net.commshub.model.UsersConversationResponse
import com.sylelor.team.di.net.commshub.models.CommsHubFile
import com.sylelor.team.di.net.commshub.models.CommsHubFileType
import com.sylelor.team.di.net.commshub.models.CommsHubFilesPagedResponse
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortBy
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortType
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode
import com.sylelor.team.di.net.commshub.models.CommsHubGroup
import com.sylelor.team.di.net.commshub.models.CommsHubMessage
import com.sylelor.team.di.net.commshub.models.CommsHubPreSignedUrl
import com.sylelor.team.di.net.commshub.models.ConversationAccessType
import com.sylelor.team.di.net.commshub.models.Poll
import com.sylelor.team.di.net.commshub.models.PollOptionVotesWrapper
import com.sylelor.team.di.net.commshub.models.ReactionLookup
import com.sylelor.team.di.net.commshub.models.ReactionViewer
import com.sylelor.team.di.net.commshub.models.SendMessageResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.Brand

import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

/**
 * Contract for comms hub data access, where most calls return an Rx Single or Observable.
 */
interface CommsHubManager {
    /** Reaction lookups. */
    val currentUser: Single<Response<List<ReactionLookup>>>

    /**
     * Returned directly rather than through Rx, so no subscription is needed to read it.
     */
    fun getNameDisplayMode(): EmployeeSideNameDisplayMode

    /**
     * Emits the user model directly, while loadCommsRestrictions and many other reads wrap their
     * payload in Response.
     */
    fun getSelfUser(): Single<CommsHubUser>

    /**
     * This is a one-shot load, and observeCommsRestrictions streams the same CommsRestrictions
     * type.
     */
    fun loadCommsRestrictions(): Single<Response<CommsRestrictions>>

    /**
     * Emits CommsHubUserPreferences, the type that observeUserPreferences streams and that
     * updatePreferences and savePreferences take.
     */
    fun getUnreadSummary(): Single<CommsHubUserPreferences>

    fun getBrandLocations(): Single<List<Brand>>

    /**
     * Owner change, addGroupUsers and removeGroupUser emit Response<String>, while
     * updateGroupInfo, leaveGroup and unarchiveGroup emit Response<Void>.
     */
    fun changeGroupOwner(groupId: Long, ownerBody: OwnerBody): Single<Response<String>>

    /**
     * Needs both the thread id and the message id, and emits a SendMessageResponse with no
     * Response wrapper.
     */
    fun editMessage(
        threadId: Long,
        messageId: Long,
        outgoingMessage: EditedOutgoingMessage,
    ): Single<SendMessageResponse>

    /**
     * getConversationList and getGroupList take the same forceRefresh flag, so each caller chooses
     * per call.
     */
    fun getThreads(forceRefresh: Boolean): Single<List<ThreadConversation>>

    fun getConversationList(forceRefresh: Boolean): Single<List<Section>>

    /**
     * offset and limit page the results, types lets one call cover several file types, and a
     * nullable searchTerm makes the term optional.
     */
    fun searchFiles(
        types: List<CommsHubFileType>,
        offset: Int,
        limit: Int,
        sortBy: CommsHubFilesSortBy,
        sortType: CommsHubFilesSortType,
        searchTerm: String?,
    ): Single<CommsHubFilesPagedResponse>

    fun getGroupList(forceRefresh: Boolean): Single<List<ThreadConversation>>

    /**
     * Returns Unit, so it accepts a PollVotesUpdated event and gives no result, and
     * observePollUpdates streams the same event type.
     */
    fun handlePollVotesUpdated(pollVotesUpdated: PollVotesUpdated)

    fun addGroupUsers(groupId: Long, groupUsersRequest: GroupUsersRequest): Single<Response<String>>

    /**
     * Adding and deleting a reaction both key it by conversation id and message id and emit
     * Response<Any>.
     */
    fun addReaction(conversationId: Long, messageId: Long, reactionId: Int): Single<Response<Any>>

    fun deleteReaction(conversationId: Long, messageId: Long, reactionId: Long): Single<Response<Any>>

    fun getSingleConversationMessage(conversationId: Long, messageId: Long): Single<CommsHubMessage>

    fun hideConversation(conversationId: Long): Single<Response<Any>>

    /**
     * LoadType<*> is star-projected, so a LoadType with any type argument is accepted here.
     */
    fun loadMessagesPage(conversationId: Long, loadType: LoadType<*>): Single<List<CommsHubMessage>>

    fun deleteMessage(conversationId: Long, messageId: Long): Single<Any>

    fun getMessagesAfter(conversationId: Long, messageId: Long?): Single<List<CommsHubMessage>>

    /**
     * Unlike the other deletes, this returns Unit, so callers get no completion or error signal
     * from it.
     */
    fun deleteThread(threadId: Long)

    /**
     * Reactions come wrapped in Response, while getMessageViewers emits the user list directly.
     */
    fun getMessageReactions(conversationId: Long, messageId: Long): Single<Response<List<ReactionViewer>>>

    fun getMessageViewers(conversationId: Long, messageId: Long): Single<List<CommsHubUser>>

    fun observeUserPreferences(): Observable<CommsHubUserPreferences>

    fun observeCommsRestrictions(): Observable<CommsRestrictions>

    fun observePollUpdates(): Observable<PollVotesUpdated>

    /**
     * Returns Unit, so a refreshed value can only reach callers through observeCommsRestrictions
     * or a new loadCommsRestrictions call.
     */
    fun refreshCommunicationRestrictions()

    fun deleteConversation(conversationId: Long): Single<Response<Any>>

    fun fetchSavedMessages(): Single<List<CommsHubMessage>>

    /**
     * saveMessage and unSaveMessage take the same id pair and emit Response<Any>, while
     * fetchSavedMessages emits plain messages.
     */
    fun saveMessage(conversationId: Long, messageId: Long): Single<Response<Any>>

    fun unSaveMessage(conversationId: Long, messageId: Long): Single<Response<Any>>

    fun removeGroupUser(groupId: Long, userId: Long): Single<Response<String>>

    /**
     * Defaults declared on an interface method apply to calls made through the interface, and
     * Kotlin forbids overrides to redeclare them, so flowMode defaults to null for every
     * implementation.
     */
    fun getUsers(
        brandId: Long,
        searchTerm: String?,
        includeNonReachableEmployers: Boolean,
        flowMode: CommsHubFlowMode? = null,
    ): Single<Response<List<Employee>>>

    /**
     * searchTerm and flowMode default to null in the same way, and unlike getUsers this method has
     * no includeNonReachableEmployers flag.
     */
    fun getBrandUsers(
        brandId: Long,
        searchTerm: String? = null,
        flowMode: CommsHubFlowMode? = null,
    ): Single<Response<List<Employee>>>

    fun isCurrentUser(userId: Long?): Boolean

    /**
     * No user id is passed, so the returned level can depend only on the two lists and on state
     * held by the implementation.
     */
    fun resolveMemberLevel(groupOwners: List<Long>, groupCoOwners: List<Long>): MemberLevel

    fun getUserProfile(userId: Long): Single<Response<UserProfile>>

    fun updateGroupInfo(groupId: Long, groupInfoBody: GroupInfoBody): Single<Response<Void>>

    fun muteConversation(conversationId: Long): Single<Response<Void>>

    fun unMuteConversation(conversationId: Long): Single<Response<Void>>

    fun pinMessage(conversationId: Long, messageId: Long): Single<Any>

    fun getDirectConversationInfo(conversationId: Long): Single<Response<DirectConversationInfo>>

    fun getConversationAttachments(conversationId: Long): Single<List<CommsHubFile>>

    fun getConversationUsers(conversationId: Long): Single<Response<List<Employee>>>

    /**
     * A null cursor asks for the first page, and null filters leave the query unrestricted.
     */
    fun getConversationUsersPaginated(
        conversationId: Long,
        searchTerm: String? = null,
        excludeSelf: Int? = null,
        userTypes: String? = null,
        limit: Int? = 50,
        cursor: String? = null,
    ): Single<Response<PaginatedEmployeesResponse>>

    /**
     * Emits a plain list limited by pageSize, with no cursor, unlike the paginated conversation
     * users call.
     */
    fun getThreadMembers(threadId: Long, name: String?, pageSize: Int): Single<List<Employee>>

    fun getPollDetails(pollId: Long): Single<Poll>

    fun getPollOptionVotes(pollId: Long, pollOptionId: Long): Single<Response<PollOptionVotesWrapper>>

    /**
     * Emits whether the server recorded the votes.
     */
    fun voteOnPoll(threadId: Long, messageId: Long, optionIds: List<Long>): Single<Boolean>

    /**
     * updatePreferences emits a Response<String>, while savePreferences returns Unit, so only
     * updatePreferences reports an outcome to the caller.
     */
    fun updatePreferences(userPreferences: CommsHubUserPreferences): Single<Response<String>>

    fun savePreferences(preferences: CommsHubUserPreferences)

    /**
     * Takes the file together with a separate filename and media type string, and emits a
     * pre-signed URL model inside Response.
     */
    fun uploadGroupFile(
        groupId: Long,
        filename: String,
        attachmentFile: File,
        mediaType: String,
    ): Single<Response<CommsHubPreSignedUrl>>

    fun leaveGroup(groupId: Long): Single<Response<Void>>

    fun getGroupDetails(groupId: Long): Single<Response<CommsHubGroupDetails>>

    fun createGroup(groupInfoRequest: GroupInfoRequest): Single<Response<CreateGroupResponse>>

    /**
     * messageId is nullable here, as it is in getMessagesAfter.
     */
    fun markAsSeen(conversationId: Long, messageId: Long?): Single<Response<Any>>

    /**
     * Takes the UI-layer message and attachment models rather than ids, and emits a java.io.File.
     */
    fun downloadAttachment(message: ConversationMessage, attachment: MediaAttachment): Single<File>

    fun getBrandConversations(brandId: Long, flowMode: CommsHubFlowMode?): Single<Response<List<Employee>>>

    /**
     * brandId is nullable here, while getBrandConversations requires one.
     */
    fun getConversationByUsers(brandId: Long?, userIds: List<Long>): Single<UsersConversationResponse>

    /**
     * filteredBrandId is nullable, so the brand filter is optional.
     */
    fun getEmployeesExcludingGroup(groupId: Long, filteredBrandId: Long?): Single<Response<List<Employee>>>

    fun unarchiveGroup(groupId: Long): Single<Response<Void>>

    fun archiveConversation(conversationId: Long): Single<Response<Any>>

    fun addConversationToGroup(groupId: Long, conversationId: Long): Single<Response<Void>>

    /**
     * Emits the response model directly, while createGroup wraps its CreateGroupResponse in
     * Response.
     */
    fun createConversation(conversationRequest: ConversationRequest): Single<CreateConversationResponse>

    fun getConversationAccessType(conversationId: Long): Single<ConversationAccessType>

    /**
     * Takes no arguments and returns Unit, so any caller that needs the cache cleared before a
     * reload must call it before subscribing to that reload.
     */
    fun clearCache()
}
