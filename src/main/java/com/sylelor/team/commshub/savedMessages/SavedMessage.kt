/*
 * Pairs a conversation message with the conversation it belongs to. The pair is parcelable, so it
 * can travel in fragment arguments. fromPusherPayload builds one from a message-saved push event
 * by copying the sender, content and timestamps, splitting the attached media into two lists, and
 * rebuilding the conversation from the payload's conversation fields.
 */
package com.sylelor.team.commshub.savedMessages

import android.os.Parcelable
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.ConversationMessageStatus
import com.sylelor.team.commshub.models.MessageMedia
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.commshub.models.LightMessageMedia
import com.sylelor.team.commshub.models.LightMediaAttachment
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageSaved
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.commshub.model.ConversationGroup
import com.sylelor.team.di.net.commshub.models.CommsHubMessage
import com.sylelor.team.di.net.commshub.models.CommsHubMessageType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedMessage(
    val conversationMessage: ConversationMessage,
    val conversation: ConversationGroup
) : Parcelable {
    companion object {

        /**
         * Every value comes from the payload; the type, status and the two flags are fixed values.
         */
        fun fromPusherPayload(pusherEventPayload: PusherCommsHubMessageSaved): SavedMessage {
            return SavedMessage(
                conversationMessage = ConversationMessage(
                    uuid = pusherEventPayload.id.toString(),
                    messageRecord = CommsHubMessage(
                        id = pusherEventPayload.id,
                        type = CommsHubMessageType.NORMAL,
                        isEdited = pusherEventPayload.isEdited,
                        sender = pusherEventPayload.sender,
                        content = pusherEventPayload.content,
                        created = pusherEventPayload.created,
                        media = pusherEventPayload.media
                    ),
                    messageRecipient = Recipient.fromUser(pusherEventPayload.sender!!),
                    parentThreadId = pusherEventPayload.conversation.id,
                    // Non-lightweight media becomes a MessageMedia, lightweight media a LightMessageMedia
                    messageMedia = pusherEventPayload.media?.filterNot { it.isLightWeightMedia() }
                        ?.map { MediaAttachment.fromMedia(it)
                        }?.let { MessageMedia(it) },
                    status = ConversationMessageStatus.NORMAL,
                    lightMessageMedia = pusherEventPayload.media?.filter {
                        it.isLightWeightMedia()
                    }?.map {
                        LightMediaAttachment.fromMedia(it)
                    }?.let {
                        LightMessageMedia(it)
                    },
                    isMessageCreated = true,
                    resolving = true
                ),
                conversation = ConversationGroup(
                    id = pusherEventPayload.conversation.id,
                    group = pusherEventPayload.conversation.group,
                    type = pusherEventPayload.conversation.type,

                    threadedMessage = pusherEventPayload.conversation.threadedMessage
                )
            )
        }
    }
}
