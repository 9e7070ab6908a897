package com.sylelor.team.di.commshub

import com.sylelor.team.commshub.conversation.paging.LoadType
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.DozenThing
import com.sylelor.team.di.commshub.models.EditedOutgoingMessage
import com.sylelor.team.di.commshub.pusher.models.PollVotesUpdated
import com.sylelor.team.di.net.commshub.model.CommsHubUserPreferences
import com.sylelor.team.di.net.commshub.model.ConversationRequest
import com.sylelor.team.di.net.commshub.model.GroupInfoBody
import com.sylelor.team.di.net.commshub.model.GroupInfoRequest
import com.sylelor.team.di.net.commshub.model.GroupUsersRequest
import com.sylelor.team.di.net.commshub.model.MemberLevel
import com.sylelor.team.di.net.commshub.model.OwnerBody
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortBy
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortType
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

/**
 * Contract for comms hub data access, where most calls return an Rx Single or Observable whose
 * payload type is left open to the implementation.
 */
interface CommsHubManager {
    /**
     * When forceRefresh is false, the result may come from cached data instead of a new fetch.
     */
    fun getThreads(forceRefresh: Boolean): Single<*>

    fun sendMessage(message: ConversationMessage, dozenThing: DozenThing): Single<*>

    /**
     * Returns nothing, so the caller gets no completion or error signal for the deletion.
     */
    fun deleteThread(threadId: Long)

    fun getGroupList(forceRefresh: Boolean): Single<*>

    fun getThreadMessage(threadId: Long, messageId: Long): Single<*>

    fun observeMessages(): Observable<*>

    fun observeThreads(): Observable<*>

    fun observeGroups(): Observable<*>

    fun markMessageRead(conversationId: Long, messageId: Long): Single<*>

    fun getGroupDetails(groupId: Long): Single<*>

    fun getConversationDetails(conversationId: Long): Single<*>

    fun getUsersByIds(filteredBrandId: Long?, userIds: List<Long>): Single<*>

    fun getBrandConversations(brandId: Long, flowMode: CommsHubFlowMode): Single<*>

    fun getPollResults(pollId: Long): Single<*>

    fun editMessage(
        threadId: Long,
        messageId: Long,
        outgoingMessage: EditedOutgoingMessage,
    ): Single<*>

    fun deleteMessage(conversationId: Long, messageId: Long): Single<*>

    fun getCurrentUser(): Single<*>

    fun loadMessagesPage(conversationId: Long, loadType: LoadType): Single<*>

    fun getConversationList(forceRefresh: Boolean): Single<*>

    fun deleteConversation(conversationId: Long): Single<*>

    /**
     * Takes owner and co-owner lists that may be null and returns a nullable level when the
     * current user matches neither.
     */
    fun resolveMemberLevel(groupOwners: List<*>?, groupCoOwners: List<*>?): MemberLevel?

    fun getMessagesAfter(conversationId: Long, messageId: Long?): Single<*>

    fun getMessageReactions(conversationId: Long, messageId: Long): Single<*>

    fun archiveConversation(conversationId: Long): Single<*>

    fun muteConversation(conversationId: Long): Single<*>

    fun pinMessage(conversationId: Long, messageId: Long): Single<*>

    /**
     * The reaction id is an Int here but a Long in removeReaction, so callers must convert between
     * the two types.
     */
    fun addReaction(conversationId: Long, messageId: Long, reactionId: Int): Single<*>

    fun removeReaction(conversationId: Long, messageId: Long, reactionId: Long): Single<*>

    fun retryMessage(conversationId: Long, messageId: Long): Single<*>

    fun addConversationToGroup(groupId: Long, conversationId: Long): Single<*>

    fun createConversation(conversationRequest: ConversationRequest): Single<*>

    fun uploadGroupFile(
        groupId: Long,
        filename: String,
        attachmentFile: File,
        mediaType: String,
    ): Single<*>

    /**
     * Takes several option ids at once, whereas votePoll sends a single option.
     */
    fun votePollOptions(pollId: Long, optionIds: List<Long>): Single<*>

    fun votePoll(pollId: Long, pollOptionId: Long): Single<*>

    fun getConversationAttachments(conversationId: Long): Single<*>

    fun getConversation(conversationId: Long): Single<*>

    fun getGroupMembers(groupId: Long): Single<*>

    fun leaveGroup(groupId: Long): Single<*>

    fun updateGroupUsers(groupId: Long, groupUsersRequest: GroupUsersRequest): Single<*>

    fun removeGroupUser(groupId: Long, userId: Long): Single<*>

    fun changeGroupOwner(groupId: Long, ownerBody: OwnerBody): Single<*>

    fun updateGroupInfo(groupId: Long, groupInfoBody: GroupInfoBody): Single<*>

    fun getGroupInfo(groupInfoRequest: GroupInfoRequest): Single<*>

    fun getGroupConversations(groupId: Long, filteredBrandId: Long?): Single<*>

    /**
     * An empty search term and a null flow mode are the defaults when the caller gives no filter.
     */
    fun getBrandUsers(
        brandId: Long,
        searchTerm: String = "",
        flowMode: CommsHubFlowMode? = null,
    ): Single<*>

    fun getConversationUsers(conversationId: Long): Single<*>

    /**
     * Defaults to a page of 50. A null cursor asks for the first page, and null filters leave the
     * query unrestricted.
     */
    fun getConversationUsersPaginated(
        conversationId: Long,
        searchTerm: String? = null,
        excludeSelf: Int? = null,
        userTypes: String? = null,
        limit: Int? = 50,
        cursor: String? = null,
    ): Single<*>

    /**
     * Non-reachable employers are excluded unless includeNonReachableEmployers is set to true.
     */
    fun getUsers(
        brandId: Long,
        searchTerm: String = "",
        includeNonReachableEmployers: Boolean = false,
        flowMode: CommsHubFlowMode? = null,
    ): Single<*>

    fun getUserProfile(userId: Long): Single<*>

    fun getUnreadSummary(): Single<*>

    fun fetchSettings(): Single<*>

    fun getGroupCount(): Single<*>

    fun getUserPreferences(): Single<*>

    fun updatePreferences(userPreferences: CommsHubUserPreferences): Single<*>

    /**
     * Returns a plain Boolean synchronously, so the answer has to come from data already held
     * locally. The user id may be null.
     */
    fun isBlockedUser(userId: Long?): Boolean

    fun getBlockedUsers(): Single<*>

    /**
     * Paging uses offset and limit, so each next page needs offset advanced by limit. For example,
     * a limit of 20 gives offsets 0, 20 and 40.
     */
    fun searchFiles(
        types: List<*>,
        offset: Int,
        limit: Int,
        sortBy: CommsHubFilesSortBy,
        sortType: CommsHubFilesSortType,
        searchTerm: String,
    ): Single<*>

    /**
     * Returns synchronously, unlike getUserPreferences, which wraps its result in a Single.
     */
    fun getNameDisplayMode(): EmployeeSideNameDisplayMode

    /**
     * Returns nothing, unlike updatePreferences, which hands back a Single the caller can
     * subscribe to.
     */
    fun savePreferences(preferences: CommsHubUserPreferences)

    fun clearCache()

    /**
     * Called with a pusher event so that poll vote counts can be applied without a request.
     */
    fun handlePollVotesUpdated(pollVotesUpdated: PollVotesUpdated)
}
