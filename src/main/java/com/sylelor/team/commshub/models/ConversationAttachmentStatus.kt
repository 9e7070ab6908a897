/*
 * Folds server attachment states and local message states into one ranked status. The ranks given
 * by order are UPLOAD_FAILED -1, SENDING 0, UPLOADED_TO_S3 1, and READY and TRANSCODING_FAILED
 * both 2.
 */
package com.sylelor.team.commshub.models

import android.os.Parcelable
import com.sylelor.team.di.commshub.room.entities.MessageEntityStatus
import com.sylelor.team.di.net.commshub.models.CommsHubAttachmentStatus
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ConversationAttachmentStatus(val order: Int) : Parcelable {
    SENDING(0),
    UPLOADED_TO_S3(1),

    READY(2),
    UPLOAD_FAILED(-1),
    TRANSCODING_FAILED(2);

    /**
     * For example, UPLOADED_TO_S3 (1) counts as uploaded, while SENDING (0) and UPLOAD_FAILED (-1)
     * do not.
     */
    val isUploaded get() = order > SENDING.order

    fun isReady() = this == READY

    fun isCorrupted() = this == TRANSCODING_FAILED

    companion object {
        fun fromAttachmentStatus(commsHubAttachmentStatus: CommsHubAttachmentStatus?): ConversationAttachmentStatus =
            when (commsHubAttachmentStatus) {
                CommsHubAttachmentStatus.DRAFT -> SENDING
                CommsHubAttachmentStatus.WAITING_PUSHER_EVENT, CommsHubAttachmentStatus.ACTIVE -> READY
                CommsHubAttachmentStatus.TRANSCODING_FAILED -> TRANSCODING_FAILED
                // An attachment with no server status is treated as READY.
                null -> READY
            }

        fun fromMessageStatus(messageEntityStatus: MessageEntityStatus) =
            when (messageEntityStatus) {
                MessageEntityStatus.SENDING -> SENDING
                MessageEntityStatus.FAILED_RETRY, MessageEntityStatus.FAILED_DELETE -> UPLOAD_FAILED
            }

        /**
         * On equal ranks the second argument wins, so maxStatus(READY, TRANSCODING_FAILED) returns
         * TRANSCODING_FAILED.
         */
        fun maxStatus(item1: ConversationAttachmentStatus, item2: ConversationAttachmentStatus) =
            if (item1.order > item2.order) item1 else item2
    }
}
