package com.sylelor.team.di.net.commshub

import com.sylelor.team.commshub.conversation.paging.LoadType
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.commshub.model.CommsHubUserPreferences
import com.sylelor.team.di.net.commshub.model.ConversationRequest
import com.sylelor.team.di.net.commshub.model.GroupImageBody
import com.sylelor.team.di.net.commshub.model.GroupInfoBody
import com.sylelor.team.di.net.commshub.model.GroupInfoRequest
import com.sylelor.team.di.net.commshub.model.GroupUsersRequest
import com.sylelor.team.di.net.commshub.model.OwnerBody
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortBy
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortType
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode
import com.sylelor.team.di.net.commshub.models.CommsHubGroupStatus
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent
import com.sylelor.team.di.net.commshub.models.Poll
import io.reactivex.Single

/**
 * Most calls return Single<*>, so callers have to cast the emitted value before using it. Each
 * call emits exactly one result or one error and does nothing until something subscribes to it.
 */
interface CommsHubApiExecutor {
    fun getGroupUploadUrl(groupId: Long, fileName: String, mediaType: String): Single<*>
    fun updateUserPreferences(userPreferences: CommsHubUserPreferences): Single<CommsHubUserPreferences>
    fun createConversation(brandId: Long, conversationRequest: ConversationRequest): Single<*>
    fun addGroupUsers(groupId: Long, groupUsersRequest: GroupUsersRequest): Single<Unit>
    fun removeGroupUser(groupId: Long, userId: Long): Single<Unit>
    fun leaveGroup(groupId: Long): Single<Unit>
    fun createGroup(brandId: Long, groupInfoRequest: GroupInfoRequest): Single<*>
    fun getMessageThread(conversationId: Long, messageId: Long?): Single<*>
    fun getConversationSummary(conversationId: Long): Single<*>
    fun getConversationParticipants(conversationId: Long): Single<*>
    /**
     * Every filter apart from the conversation is nullable. The cursor is passed back in to fetch
     * the next page of results.
     */
    fun searchConversationUsers(conversationId: Long, searchTerm: String?, excludeSelf: Int?, userTypes: String?, limit: Int?, cursor: String?): Single<*>
    fun updateGroupImage(groupId: Long, groupImageBody: GroupImageBody): Single<*>
    fun getGroupInfo(groupId: Long): Single<*>
    fun updateGroupInfo(groupId: Long, groupInfoBody: GroupInfoBody): Single<*>
    /**
     * The media list and the UUID default to null, so an edit that only changes the content can
     * leave both of them out.
     */
    fun editMessage(conversationId: Long, messageId: Long, content: CommsHubMessageContent, isRedFlagged: Boolean?, media: List<*>? = null, messageUUID: String? = null): Single<*>
    fun getGroup(groupId: Long): Single<*>
    fun archiveConversation(conversationId: Long): Single<*>
    fun getCommsHubConfig(): Single<*>
    fun getBrandConfiguration(brandId: Long): Single<*>
    fun getBrandUnreadCount(brandId: Long): Single<*>
    fun getBrandEmployees(brandId: Long): Single<*>
    fun getBrandUser(brandId: Long, userId: Long): Single<*>
    /**
     * Paging here works by offset and limit instead of a cursor. Files are sorted by the sortBy
     * field in the direction given by sortType.
     */
    fun getBrandFiles(brandId: Long, types: List<CommsHubMediaType>, offset: Int, limit: Int, sortBy: CommsHubFilesSortBy, sortType: CommsHubFilesSortType, searchTerm: String?): Single<*>
    fun getUserPreferences(): Single<CommsHubUserPreferences>
    /**
     * Both filters default to null, so a caller can ask for a brand's groups without setting
     * either one.
     */
    fun getGroupConversations(brandId: Long, includeInactive: Boolean? = null, status: CommsHubGroupStatus? = null): Single<*>
    fun getGroupsForBrand(brandId: Long, groupId: Long, filteredBrandId: Long?): Single<*>
    fun getUsersByIds(brandId: Long, filteredBrandId: Long?, userIds: List<String>): Single<*>
    fun searchEmployers(brandId: Long, searchTerm: String, filteredBrandId: Long?, includeNonReachableEmployers: Boolean, flowMode: CommsHubFlowMode): Single<*>
    fun loadMessages(conversationId: Long, loadType: LoadType): Single<*>
    fun markConversationRead(conversationId: Long): Single<*>
    fun markMessageAsRead(conversationId: Long, messageId: Long): Single<*>
    fun markMessageUnread(conversationId: Long, messageId: Long): Single<*>
    fun sendMessage(conversationId: Long, messageUUID: String, content: CommsHubMessageContent, isRedFlagged: Boolean): Single<*>
    /**
     * When createDraft is true, the call asks for the thread reply to start as a draft.
     * lightWeightAttachment is optional and defaults to null.
     */
    fun startThread(conversationId: Long, messageId: Long, messageUUID: String, content: CommsHubMessageContent, isRedFlagged: Boolean, createDraft: Boolean, lightWeightAttachment: List<*>? = null): Single<*>
    fun getMessageReactions(conversationId: Long, messageId: Long): Single<*>
    fun addMessageReaction(conversationId: Long, messageId: Long, reactionLookupId: Int): Single<*>
    fun removeMessageReaction(conversationId: Long, messageId: Long, reactionId: Long): Single<*>
    fun getMessageReadReceipts(conversationId: Long, messageId: Long): Single<*>
    fun getMessageDetails(conversationId: Long, messageId: Long): Single<*>
    fun requestMediaUpload(conversationId: Long, messageId: Long, fileName: String, mediaType: CommsHubMediaType, clientIdentifier: String): Single<*>
    fun removeMessageMedia(conversationId: Long, messageId: Long, mediaId: Long): Single<*>
    /**
     * votePoll sends a single option. submitPollVotes sends a list of option ids for one poll.
     */
    fun votePoll(pollId: Long, pollOptionId: Long): Single<Unit>
    fun getConversationMedia(conversationId: Long): Single<*>
    fun changeGroupOwner(groupId: Long, ownerBody: OwnerBody): Single<*>
    fun getBrandSettings(brandId: Long): Single<*>
    fun deleteMessages(messagesIds: List<*>): Single<*>
    fun getBrandFlowMode(brandId: Long, filteredBrandId: Long?, flowMode: CommsHubFlowMode): Single<*>
    /**
     * A channel is authorised for the socket connection named by socketId. Both values come from
     * the realtime client.
     */
    fun authenticateChannel(channelName: String, socketId: String): Single<*>
    fun submitPollVotes(pollId: Long, optionIds: List<Long>): Single<Unit>
    fun getPoll(pollId: Long): Single<Poll>
    /**
     * The poll object goes along with the message content in this single call.
     */
    fun sendMessageWithPoll(
        conversationId: Long,
        messageUUID: String,
        content: CommsHubMessageContent,
        isRedFlagged: Boolean,
        lightWeightAttachment: List<*>?,
        poll: Poll
    ): Single<*>
    fun getConversationDetails(conversationId: Long): Single<*>
}
