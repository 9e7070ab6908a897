/*
 * A Parcelable pair of a file record and the conversation message it belongs to; fromFile builds
 * it from the file alone.
 */
package com.sylelor.team.commshub.files.model

import android.os.Parcelable
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.net.commshub.models.CommsHubFile
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageFileItem(
    val fileRecord: CommsHubFile,
    val message: ConversationMessage,
) : Parcelable {
    companion object {
        fun fromFile(file: CommsHubFile) =
            MessageFileItem(
                fileRecord = file,
                message = file.message.conversation.let {
                    // The file's message must carry a conversation, because a null conversation
                    // throws here.
                    ConversationMessage.fromCommsHubMessage(it!!.id, file.message)
                }
            )
    }
}
