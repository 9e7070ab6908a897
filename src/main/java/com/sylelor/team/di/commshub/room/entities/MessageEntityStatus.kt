/*
 * Lists the three states a stored message row can hold, and maps a conversation message status
 * onto the stored state with the same name.
 */
package com.sylelor.team.di.commshub.room.entities

import com.sylelor.team.commshub.models.ConversationMessageStatus

/** Messages table status enum object */
enum class MessageEntityStatus {
    SENDING,
    FAILED_DELETE,
    FAILED_RETRY;

    companion object {
        /**
         * Any conversation status other than these three yields null, so callers must handle a
         * status that has no stored equivalent.
         */
        fun fromConversationStatus(conversationMessageStatus: ConversationMessageStatus): MessageEntityStatus? {
            return when (conversationMessageStatus) {
                ConversationMessageStatus.SENDING -> SENDING
                ConversationMessageStatus.FAILED_DELETE -> FAILED_DELETE
                ConversationMessageStatus.FAILED_RETRY -> FAILED_RETRY
                else -> null
            }
        }
    }
}
