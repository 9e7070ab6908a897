/*
 * Carries a parcelable summary of a thread's last message. The companion factory copies fields
 * from a CommsHubMessage and derives the media flag and count from that message's media list.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.commshub.models.CommsHubMessage
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ThreadConversationLastMessageDetails(
    val id: Long,
    val sender: Recipient,
    val body: String,
    val date: Date,
    val hasMedia: Boolean,
    val mediaCount: Int = 0,
    val messageContent: CommsHubMessageContent?
) : Parcelable {
    companion object {
        /**
         * A null input returns null. Otherwise the sender and createdTime must be non-null, or the
         * !! throws. Missing content gives an empty body, and null or empty media gives hasMedia
         * false with a count of 0.
         */
        fun createFromCommsHubMessage(commsHubMessage: CommsHubMessage?): ThreadConversationLastMessageDetails? {
            if (commsHubMessage == null) return null
            return ThreadConversationLastMessageDetails(
                id = commsHubMessage.id,
                sender = Recipient.fromUser(commsHubMessage.sender!!),
                body = commsHubMessage.content?.text ?: "",
                date = commsHubMessage.createdTime!!,
                hasMedia = !commsHubMessage.media.isNullOrEmpty(),
                mediaCount = commsHubMessage.media?.size ?: 0,
                messageContent = commsHubMessage.content
            )
        }
    }
}
