/*
 * Builds the JSON body that starts a conversation: create wraps each user id in IdWrapper and
 * copies the outgoing message into a SendMessageBody with the draft flag.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.commshub.models.OutgoingMessage
import com.sylelor.team.di.net.commshub.models.Media
import com.sylelor.team.di.net.commshub.models.SendMessageBody
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationRequest(
    @SerializedName("users") val users: List<IdWrapper>,
    @SerializedName("message") val message: SendMessageBody,
    @SerializedName("filtered_brand_id") val filteredBrandId: Long,
) : Parcelable {
    companion object {
        /**
         * SendMessageBody takes positional arguments here, so their order must stay uuid, content,
         * red flag, attachments, draft flag.
         */
        fun create(
            usersIds: List<Long>,
            outgoingMessage: OutgoingMessage,
            createDraft: Boolean,
            filteredBrandId: Long,
        ) = ConversationRequest(
            users = usersIds.map { IdWrapper(it) },
            message = SendMessageBody(
                outgoingMessage.uuid,
                outgoingMessage.content,
                outgoingMessage.isRedFlagged,
                outgoingMessage.lightWeightAttachments?.map {
                    // A null attachment list stays null through the safe call instead of becoming
                    // an empty list.
                    Media.commshubLightWeightAttachment(it)
                },
                createDraft
            ),
            filteredBrandId = filteredBrandId
        )
    }
}
