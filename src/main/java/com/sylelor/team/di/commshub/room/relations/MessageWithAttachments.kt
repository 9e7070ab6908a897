/*
 * Room relation that loads a message row together with every attachment row whose messageOwnerId
 * column equals the message's messageId column.
 */
package com.sylelor.team.di.commshub.room.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.sylelor.team.di.commshub.room.entities.AttachmentEntity
import com.sylelor.team.di.commshub.room.entities.MessageEntity

data class MessageWithAttachments(
    @Embedded val message: MessageEntity,
    @Relation(
        parentColumn = "messageId",
        entityColumn = "messageOwnerId"
    )
    val attachments: List<AttachmentEntity>
)
