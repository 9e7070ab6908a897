/*
 * Display status of a conversation message. Both failure states set isFailed and carry a string
 * resource for their error text, while NORMAL, SENDING and REMOVING have neither.
 */
package com.sylelor.team.commshub.models

import android.os.Parcelable
import com.sylelor.team.R
import com.sylelor.team.di.commshub.room.entities.MessageEntityStatus
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.errors.ApiErrorException
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ConversationMessageStatus(
    val messageId: Int? = null,
    val isFailed: Boolean = false
) : Parcelable {
    NORMAL,

    SENDING,

    FAILED_DELETE(messageId = R.string.error_cannot_send_message_to_employee, isFailed = true),
    FAILED_RETRY(messageId = R.string.error_cannot_send_message, isFailed = true),

    REMOVING;

    companion object {
        /**
         * Each entity status maps to the constant of the same name.
         */
        fun fromEntityStatus(status: MessageEntityStatus) =
            when (status) {
                MessageEntityStatus.SENDING -> SENDING
                MessageEntityStatus.FAILED_DELETE -> FAILED_DELETE
                MessageEntityStatus.FAILED_RETRY -> FAILED_RETRY
            }

        /**
         * Only an ApiErrorException whose apiError code is UNAUTHORIZED_DUE_TO_SERVICE_SETTINGS
         * yields FAILED_DELETE. Any other throwable, any other code, or a null apiError yields
         * FAILED_RETRY.
         */
        fun fromError(error: Throwable): ConversationMessageStatus =
            if (error !is ApiErrorException || error.apiError == null) {
                FAILED_RETRY
            } else {
                if (ApiError.Code.UNAUTHORIZED_DUE_TO_SERVICE_SETTINGS == error.apiError.code) FAILED_DELETE else FAILED_RETRY
            }
    }
}
