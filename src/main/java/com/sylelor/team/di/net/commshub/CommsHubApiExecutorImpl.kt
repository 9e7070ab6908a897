/*
 * Turns each CommsHub executor call into a request on the service held in requestUrl. Every method
 * except authenticateChannel passes that request through enqueueCallRx to get an Rx stream, and
 * some then narrow the response to one field with mapResponse or mapNotNullResponse. The service
 * is first built for the COMMUNICATION_DOMAIN config value. onDomainsChanged rebuilds it when new
 * URLs carry a communication URL, and calls made after that go to the new host. Request bodies are
 * assembled here from plain arguments, so callers never build the wire models for messages, polls,
 * reactions or read markers themselves.
 */
package com.sylelor.team.di.net.commshub

import android.content.Context
import com.sylelor.team.commshub.conversation.paging.LoadType
import com.sylelor.team.commshub.conversation.views.panel.CommsHubLightWeightAttachment
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.commshub.model.CommsHubUserPreferences
import com.sylelor.team.di.net.commshub.model.ConversationRequest
import com.sylelor.team.di.net.commshub.model.GroupImageBody
import com.sylelor.team.di.net.commshub.model.GroupInfoBody
import com.sylelor.team.di.net.commshub.model.GroupInfoRequest
import com.sylelor.team.di.net.commshub.model.GroupUsersRequest
import com.sylelor.team.di.net.commshub.model.IdWrapper
import com.sylelor.team.di.net.commshub.model.OwnerBody
import com.sylelor.team.di.net.commshub.model.StartThreadBody
import com.sylelor.team.di.net.commshub.models.AddReactionBody
import com.sylelor.team.di.net.commshub.models.CommsHubFileType
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortBy
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortType
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode
import com.sylelor.team.di.net.commshub.models.CommsHubGroupStatus
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent
import com.sylelor.team.di.net.commshub.models.EditMessageBody
import com.sylelor.team.di.net.commshub.models.MarkAsSeenBody
import com.sylelor.team.di.net.commshub.models.Media
import com.sylelor.team.di.net.commshub.models.OptionBody
import com.sylelor.team.di.net.commshub.models.Poll
import com.sylelor.team.di.net.commshub.models.PollBody
import com.sylelor.team.di.net.commshub.models.PusherAuthBody
import com.sylelor.team.di.net.commshub.models.PusherAuthResponse
import com.sylelor.team.di.net.commshub.models.SendMessageBody
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import com.sylelor.team.utils.extensions.mapNotNullResponse
import com.sylelor.team.utils.extensions.mapResponse
import com.sylelor.team.utils.extensions.unwrapResponses
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Callback
import javax.inject.Inject

/**
 * Hands the base class the application context, the COMMUNICATION_DOMAIN config value as the
 * starting base URL, and the CommsHubApis interface it builds the service from. It is injected
 * through Hilt, so the app context is what it receives.
 */
class CommsHubApiExecutorImpl @Inject constructor(
    @ApplicationContext context: Context
): ApisExecutor<CommsHubApis>(
    context, SylelorBuildConfig.getConfigValue("COMMUNICATION_DOMAIN"), CommsHubApis::class.java, false
),
    CommsHubApiExecutor {

    /**
     * Swaps the Retrofit service when the new URLs carry a non-empty communication URL, the
     * built-in COMMUNICATION_DOMAIN included. Null URLs or a null or empty URL leave the current
     * service untouched.
     */
    override fun onDomainsChanged(
        urls: Urls?
    ) {
        // The check must come first because the non-null assertions below depend on it. When urls
        // or its communicationUrl is null or empty, the method returns before reaching them.
        if (isCustomCommunicationUrl(urls).not()) {
            return
        }

        // Rebuilds the service on the new host. Requests already enqueued keep the service they
        // were created on, and only later calls use the rebuilt one.
        resetService(
            urls!!.communicationUrl!!,
            CommsHubApis::class.java
        )
    }

    // True when the received URLs carry a non-empty communication URL
    private fun isCustomCommunicationUrl(
        urls: Urls?
    ) = urls?.communicationUrl.isNullOrEmpty().not()

    /**
     * Reads the user preferences endpoint, then applies unwrapResponses to the Rx result.
     */
    override fun getCommsHubConfig(
    ) = enqueueCallRx(
        requestUrl.getUserPreferences()
    ).unwrapResponses()

    /**
     * Delegates to getCommsHubConfig, so both methods issue the same request and return the same
     * stream.
     */
    override fun getUserPreferences() = getCommsHubConfig()

    /**
     * Asks for the conversation's media filtered to every concrete file type and returns only the
     * list of files.
     */
    override fun getConversationMedia(
        conversationId: Long
    ) = enqueueCallRx(
        requestUrl.getConversationMedia(
            conversationId = conversationId,
            // Every concrete file type, without the ALL aggregate
            types = CommsHubFileType.values().filter { type -> type != CommsHubFileType.ALL }
        )
    ).mapResponse {
        // A null response or a null files field becomes an empty list, so subscribers always get a
        // list.
        it?.files ?: emptyList()
    }

    override fun getConversationDetails(
        conversationId: Long
    ) = enqueueCallRx(
        requestUrl.getConversationInfo(
            conversationId = conversationId
        )
    )

    override fun getUsersByIds(
        brandId: Long,
        filteredBrandId: Long?,
        userIds: List<Long>
    ) = enqueueCallRx(
        requestUrl.getUsersConversations(
            brandId = brandId,
            filteredBrandId = filteredBrandId,
            usersIds = userIds
        )
    )

    override fun searchConversationUsers(
        conversationId: Long,
        searchTerm: String?,
        excludeSelf: Int?,
        userTypes: String?,
        limit: Int?,
        cursor: String?
    ) = enqueueCallRx(
        requestUrl.getConversationUsers(
            conversationId = conversationId,
            searchTerm = searchTerm,
            excludeSelf = excludeSelf,
            userTypes = userTypes,
            limit = limit,
            cursor = cursor
        )
    )

    override fun getPoll(
        pollId: Long
    ) = enqueueCallRx(
        requestUrl.getPoll(
            pollId = pollId
        )
    )

    override fun getPollOptionVotes(
        pollId: Long,
        pollOptionId: Long
    ) = enqueueCallRx(
        requestUrl.getPollOptionVotes(
            pollId = pollId,
            optionId = pollOptionId
        )
    )

    /**
     * Each selected option id becomes one OptionBody in the body's options. For example, ids [3,
     * 7] give options [OptionBody(3), OptionBody(7)], and an empty list sends no options.
     */
    override fun submitPollVotes(
        pollId: Long,
        optionIds: List<Long>
    ) = enqueueCallRx(
        requestUrl.votePoll(
            pollId = pollId,
            body = PollBody(
                options = optionIds.map(::OptionBody)
            )
        )
    )

    override fun getBrandSettings(
        brandId: Long
    ) = enqueueCallRx(
        requestUrl.getCommunicationRestrictions(
            brandId = brandId
        )
    )

    /**
     * The status filter takes the enum's value property, and a null activity sends a null status.
     */
    override fun getGroupConversations(
        brandId: Long,
        includeInactive: Boolean?,
        activity: CommsHubGroupStatus?
    ) = enqueueCallRx(
        requestUrl.getGroups(
            brandId = brandId,
            includeInactive = includeInactive,
            status = activity?.value
        )
    )

    /**
     * The flow mode goes out as the enum constant's name, not its value. A null flow mode sends a
     * null parameter.
     */
    override fun searchEmployers(
        brandId: Long,
        searchTerm: String?,
        filteredBrandId: Long?,
        includeNonReachableEmployers: Boolean,
        flowMode: CommsHubFlowMode?
    ) = enqueueCallRx(
        requestUrl.searchEmployees(
            brandId = brandId,
            searchTerm = searchTerm,
            filteredBrandId = filteredBrandId,
            includeNonReachableEmployers = includeNonReachableEmployers,
            flowMode = flowMode?.name
        )
    )

    override fun createConversation(
        brandId: Long,
        conversationRequest: ConversationRequest
    ) = enqueueCallRx(
        requestUrl.createConversation(
            brandId = brandId,
            conversationRequest = conversationRequest
        )
    )

    /**
     * Keeps only the accessType field of the response, and a missing body yields null for it.
     */
    override fun getConversationAccessType(
        conversationId: Long
    ) = enqueueCallRx(
        requestUrl.getAccessType(
            conversationId = conversationId
        )
    ).mapResponse {
        it?.accessType
    }

    override fun getBrandUnreadCount(
        brandId: Long
    ) = enqueueCallRx(
        requestUrl.getDirectConversations(
            brandId = brandId
        )
    )

    /**
     * Goes to the draft message endpoint with only uuid, content and the red-flag marker. Media
     * and poll are never set here, unlike sendMessageWithPoll.
     */
    override fun sendMessage(
        conversationId: Long,
        messageUUID: String,
        content: CommsHubMessageContent?,
        isRedFlagged: Boolean
    ) = enqueueCallRx(
        requestUrl.createDraftMessage(
            conversationId = conversationId,
            body = SendMessageBody(
                uuid = messageUUID,
                content = content,
                isRedFlagged = isRedFlagged
            )
        )
    )

    /**
     * Sends a full message. Each light-weight attachment is converted through
     * Media.commshubLightWeightAttachment, and a null attachment list stays null instead of
     * becoming an empty list. The poll goes out as given.
     */
    override fun sendMessageWithPoll(
        conversationId: Long,
        messageUUID: String,
        content: CommsHubMessageContent?,
        isRedFlagged: Boolean,
        lightWeightAttachments: List<CommsHubLightWeightAttachment>?,
        poll: Poll?
    ) = enqueueCallRx(
        requestUrl.sendMessage(
            conversationId = conversationId,
            body = SendMessageBody(
                uuid = messageUUID,
                content = content,
                isRedFlagged = isRedFlagged,
                media = lightWeightAttachments?.map { Media.commshubLightWeightAttachment(it) },
                poll = poll
            )
        )
    )

    /**
     * Wraps a SendMessageBody in StartThreadBody, adding createDraft and the converted
     * attachments, and posts it against the parent messageId.
     */
    override fun startThread(
        conversationId: Long,
        messageId: Long,
        messageUUID: String,
        content: CommsHubMessageContent?,
        isRedFlagged: Boolean,
        createDraft: Boolean,
        lightWeightAttachments: List<CommsHubLightWeightAttachment>?
    ) = enqueueCallRx(
        requestUrl.startThread(
            conversationId = conversationId,
            messageId = messageId,
            startThreadBody = StartThreadBody(
                SendMessageBody(
                    uuid = messageUUID,
                    content = content,
                    isRedFlagged = isRedFlagged,
                    media = lightWeightAttachments?.map { Media.commshubLightWeightAttachment(it) },
                    createDraft = createDraft
                )
            )
        )
    ).mapNotNullResponse {
        // Only the conversation of the response is emitted, and this lambda receives a non-null
        // response.
        it.conversation
    }

    override fun deleteMessage(
        conversationId: Long,
        messageId: Long
    ) = enqueueCallRx(
        requestUrl.deleteMessage(
            conversationId = conversationId,
            messageId = messageId
        )
    )

    override fun unsaveMessage(
        conversationId: Long,
        messageId: Long
    ) = enqueueCallRx(
        requestUrl.unsaveMessage(
            conversationId = conversationId,
            messageId = messageId
        )
    )

    /**
     * Narrows the response to its reactionViewers list, which is null when the body is missing.
     */
    override fun getMessageReactions(
        conversationId: Long,
        messageId: Long
    ) = enqueueCallRx(
        requestUrl.getReactionViewers(
            conversationId = conversationId,
            messageId = messageId
        )
    ).mapResponse {
        it?.reactionViewers
    }

    override fun markMessageUnread(
        conversationId: Long,
        messageId: Long
    ) = enqueueCallRx(
        requestUrl.saveMessage(
            conversationId = conversationId,
            messageId = messageId
        )
    )

    /**
     * Returns only the views list of the message, which is null when the body is missing.
     */
    override fun getMessageDetails(
        conversationId: Long,
        messageId: Long
    ) = enqueueCallRx(
        requestUrl.getMessageViews(
            conversationId = conversationId,
            messageId = messageId
        )
    ).mapResponse {
        it?.views
    }

    override fun addMessageReaction(
        conversationId: Long,
        messageId: Long,
        reactionLookupId: Int
    ) = enqueueCallRx(
        requestUrl.addReaction(
            conversationId = conversationId,
            messageId = messageId,
            body = AddReactionBody(
                reactionLookupId = reactionLookupId
            )
        )
    )

    override fun removeMessageReaction(
        conversationId: Long,
        messageId: Long,
        reactionId: Long
    ) = enqueueCallRx(
        requestUrl.removeReaction(
            conversationId = conversationId,
            messageId = messageId,
            reactionId = reactionId
        )
    )

    /**
     * Fetches the reaction lookup table that supplies the reactionLookupId values
     * addMessageReaction sends.
     */
    override fun getReactionLookups(
    ) = enqueueCallRx(
        requestUrl.getReactions()
    ).mapResponse {
        it?.reactionLookups
    }

    /**
     * Builds its own Single around the Retrofit callback instead of using enqueueCallRx. Whatever
     * handling enqueueCallRx adds therefore does not apply to the auth response.
     */
    override fun authenticateChannel(
        channelName: String?,
        socketId: String?
    ) = Single.create<PusherAuthResponse> {
        // The call is enqueued when the Single is subscribed. Each subscription sends a new
        // authentication request.
        requestUrl.authenticatePusher(
            body = PusherAuthBody(
                channelName = channelName,
                socketId = socketId
            )
        ).enqueue(object: Callback<PusherAuthResponse> {
            // A network or conversion failure reaches the subscriber as the Throwable Retrofit
            // reports.
            override fun onFailure(
                call: Call<PusherAuthResponse>,
                t: Throwable
            ) = it.onError(t)
            override fun onResponse(
                call: Call<PusherAuthResponse>,
                response: retrofit2.Response<PusherAuthResponse>
            ) {
                // The body is read once so that the null check and onSuccess see the same object.
                val body = response.body()

                // A non-2xx status and a 2xx response with no body are treated the same way: both
                // end the Single with an error.
                if (response.isSuccessful.not()
                    || body == null) {
                    // The error carries no message and no HTTP status, so subscribers cannot tell
                    // a rejected channel from an empty reply.
                    it.onError(Throwable())
                    return
                }

                it.onSuccess(body)
            }
        })
    }

    override fun getBrandFiles(
        brandId: Long,
        types: List<CommsHubFileType>,
        offset: Int,
        limit: Int,
        sortBy: CommsHubFilesSortBy,
        sortType: CommsHubFilesSortType,
        searchTerm: String?
    ) = enqueueCallRx(
        requestUrl.getCommsHubFiles(
            brandId = brandId,
            types = types,
            offset = offset,
            limit = limit,
            sortBy = sortBy,
            sortType = sortType,
            searchTerm = searchTerm
        )
    )

    override fun unarchiveGroup(
        groupId: Long
    ) = enqueueCallRx(
        requestUrl.unarchiveGroup(
            groupId = groupId
        )
    )

    override fun hideConversation(
        conversationId: Long
    ) = enqueueCallRx(
        requestUrl.hideConversation(
            conversationId = conversationId
        )
    )

    override fun muteConversation(
        conversationId: Long
    ) = enqueueCallRx(
        requestUrl.muteConversation(
            conversationId = conversationId
        )
    )

    /**
     * The media type goes out as its typeName string. The clientIdentifier is passed through
     * unchanged with the file name.
     */
    override fun requestMediaUpload(
        conversationId: Long,
        messageId: Long,
        fileName: String,
        mediaType: CommsHubMediaType,
        clientIdentifier: String
    ) = enqueueCallRx(
        requestUrl.getMessagePresignedUrl(
            conversationId = conversationId,
            messageId = messageId,
            fileName = fileName,
            mediaType = mediaType.typeName,
            clientIdentifier = clientIdentifier
        )
    )

    override fun leaveGroup(
        groupId: Long
    ) = enqueueCallRx(
        requestUrl.deleteGroup(
            groupId = groupId
        )
    )

    override fun unmuteConversation(
        conversationId: Long
    ) = enqueueCallRx(
        requestUrl.unmuteConversation(
            conversationId = conversationId
        )
    )

    override fun updateGroupImage(
        groupId: Long,
        groupImageBody: GroupImageBody?
    ) = enqueueCallRx(
        requestUrl.updateGroupImage(
            conversationId = groupId,
            groupImageBody = groupImageBody
        )
    )

    override fun removeGroupUser(
        groupId: Long,
        userId: Long
    ) = enqueueCallRx(
        requestUrl.removeGroupUser(
            groupId = groupId,
            userId = userId
        )
    )

    override fun getGroupInfo(
        groupId: Long
    ) = enqueueCallRx(
        requestUrl.getGroupDetails(
            groupId = groupId
        )
    )

    /**
     * Unlike requestMediaUpload, the media type here is a raw string forwarded as given, with no
     * enum mapping.
     */
    override fun getGroupUploadUrl(
        groupId: Long,
        fileName: String,
        mediaType: String
    ) = enqueueCallRx(
        requestUrl.getGroupPresignedUrl(
            groupId = groupId,
            fileName = fileName,
            mediaType = mediaType
        )
    )

    override fun changeGroupOwner(
        groupId: Long,
        ownerBody: OwnerBody?
    ) = enqueueCallRx(
        requestUrl.leaveGroup(
            groupId = groupId,
            ownerBody = ownerBody
        )
    )

    override fun addGroupUsers(
        groupId: Long,
        groupUsersRequest: GroupUsersRequest
    ) = enqueueCallRx(
        requestUrl.addGroupUsers(
            groupId = groupId,
            groupUsersRequest = groupUsersRequest
        )
    )

    override fun updateGroupInfo(
        groupId: Long,
        groupInfoBody: GroupInfoBody
    ) = enqueueCallRx(
        requestUrl.updateGroupInfo(
            groupId = groupId,
            groupInfo = groupInfoBody
        )
    )

    override fun getSavedMessages(
        brandId: Long
    ) = enqueueCallRx(
        requestUrl.getSavedMessages(
            brandId = brandId
        )
    )

    override fun createGroup(
        brandId: Long,
        groupInfoRequest: GroupInfoRequest
    ) = enqueueCallRx(
        requestUrl.createGroup(
            brandId = brandId,
            groupInfoRequest = groupInfoRequest
        )
    )

    override fun getEmployeesExcludingGroup(
        brandId: Long,
        groupId: Long,
        filteredBrandId: Long?
    ) = enqueueCallRx(
        requestUrl.getEmployeesExcludingGroup(
            brandId = brandId,
            groupId = groupId,
            filteredBrandId = filteredBrandId
        )
    )

    override fun updateUserPreferences(
        userPreferences: CommsHubUserPreferences
    ) = enqueueCallRx(
        requestUrl.updateUserPreferences(
            userPreferences = userPreferences
        )
    )

    /**
     * Every field of the edit body may be null. Each media id is wrapped in an IdWrapper, so ids
     * [5, 9] become [IdWrapper(5), IdWrapper(9)], and a null list stays null.
     */
    override fun editMessage(
        conversationId: Long,
        messageId: Long,
        content: CommsHubMessageContent?,
        isRedFlagged: Boolean?,
        media: List<Long>?,
        messageUUID: String?
    ) = enqueueCallRx(
        requestUrl.editMessage(
            conversationId = conversationId,
            messageId = messageId,
            body = EditMessageBody(
                content = content,
                isRedFlagged = isRedFlagged,
                media = media?.map(::IdWrapper),
                uuid = messageUUID
            )
        )
    )

    override fun getMessagesByIds(
        messagesIds: List<Long>
    ) = enqueueCallRx(
        requestUrl.getMessagesByIds(
            messagesIds = messagesIds
        )
    )

    /**
     * A Prepend load asks for messages after the key, and every other load type asks for messages
     * before it. The key must be a Long or null, or the cast throws before any request is made.
     * For example, Prepend with key 42 and loadSize 20 sends fetch "after", messageId 42 and limit
     * 20.
     */
    override fun loadMessages(
        conversationId: Long,
        loadType: LoadType<*>
    ) = enqueueCallRx(
        requestUrl.getMessages(
            conversationId = conversationId,
            fetch = if (loadType is LoadType.Prepend) {
                "after"
            } else {
                "before"
            },
            limit = loadType.loadSize,
            messageId = loadType.key as Long?,
            includePointerMessage = loadType.includePointerMessage
        )
    ).mapResponse {
        // A null response or a null messages field becomes an empty list, so the pager always
        // receives a list.
        it?.messages ?: emptyList()
    }

    /**
     * The message id goes into lastSeenMessageId as given, including null.
     */
    override fun markMessageAsRead(
        conversationId: Long,
        messageId: Long?
    ) = enqueueCallRx(
        requestUrl.markAsSeen(
            conversationId = conversationId,
            body = MarkAsSeenBody(
                lastSeenMessageId = messageId
            )
        )
    )

    override fun getMediaPresignedUrl(
        conversationId: Long,
        messageId: Long,
        mediaId: Long
    ) = enqueueCallRx(
        requestUrl.getMediaPresignedUrl(
            conversationId = conversationId,
            messageId = messageId,
            mediaId = mediaId
        )
    )

    override fun getBrandFlowMode(
        brandId: Long,
        filteredBrandId: Long?,
        flowMode: CommsHubFlowMode?
    ) = enqueueCallRx(
        requestUrl.getFrequentlyContactedUsers(
            brandId = brandId,
            filteredBrandId = filteredBrandId,
            flowMode = flowMode?.name
        )
    )

    /**
     * Reads the sections endpoint and returns only its sections list.
     */
    override fun getBrandEmployees(
        brandId: Long
    ) = enqueueCallRx(
        requestUrl.getSections(
            brandId = brandId
        )
    ).mapResponse {
        // Yields null when the body is missing, with no fallback to an empty list, unlike the
        // files and messages calls.
        it?.sections
    }

    override fun getBrandUser(
        brandId: Long,
        userId: Long
    ) = enqueueCallRx(
        requestUrl.getUserProfile(
            brandId = brandId,
            userId = userId
        )
    )
}
