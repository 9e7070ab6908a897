/*
 * Describes a message queued for sending to a thread: uuid, sender, content, attachments,
 * lightweight attachments, an optional poll and a draft id. Red-flagging defaults to off and the
 * draft id to null.
 */
package com.sylelor.team.di.commshub.models

import com.sylelor.team.commshub.conversation.views.panel.CommsHubLightWeightAttachment
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent
import com.sylelor.team.di.net.commshub.models.Poll

data class OutgoingMessage(
    val uuid: String,
    val self: CommsHubUser,
    val threadId: Long,
    val content: CommsHubMessageContent?,
    val isRedFlagged: Boolean = false,
    val attachments: List<OutgoingMessageAttachment>?,
    val draftMessageId: Long? = null,
    val lightWeightAttachments: List<CommsHubLightWeightAttachment>?,
    val poll: Poll?,
    val areActionsAllowed: Boolean,
) {
    fun hasAttachments(): Boolean {
        // Null and empty lists both count as no attachments.
        return !attachments.isNullOrEmpty()
    }
}
