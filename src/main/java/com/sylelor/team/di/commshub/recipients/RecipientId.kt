package com.sylelor.team.di.commshub.recipients

import android.os.Parcelable
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * A wrapper class around information which helps in identifying a recipient. Each recipient id has one distinct representation: group/user
 * chat with contact/contacts list/conversation. Any representation offers later on func to deliver a labeled hash value.
 */
@Parcelize
data class RecipientId(
    val usersIds: List<Long>? = null,
    val groupId: Long? = null,
    val threadId: Long? = null
) : Parcelable {

    /** Reduces all set data of this id into a single hash */
    fun computeHash(): Long = Objects.hash(usersIds, groupId, threadId).toLong()

    /**
     * Each factory sets one field and leaves the others null, so ids built by different factories
     * differ even when the wrapped numbers match. Because this is a data class, equality and
     * hashCode compare the list contents, so two participant ids with the same users in a
     * different order are not equal. An empty participants list gives an empty list, not null,
     * which differs from empty().
     */
    companion object {
        /**
         * Creates a [RecipientId] for a group chat conversation
         * @param groupId A non-null group id object
         * @return The built representation [RecipientId]
         */
        fun ofGroup(groupId: Long): RecipientId = RecipientId(groupId = groupId)

        /**
         * Creates a [RecipientId] for a participants list chat conversation
         * @param participants A non-null list of recipient participants, of which ids shall be extracted
         * @return The built representation [RecipientId]
         */
        fun ofParticipants(participants: List<Recipient>): RecipientId =
            RecipientId(usersIds = participants.mapNotNull { it.user?.id })

        /**
         * Creates a [RecipientId] for a conversation chat
         * @param threadId A non-null thread identifier, representing the conversation
         * @return The built representation [RecipientId]
         */
        fun ofThread(threadId: Long): RecipientId = RecipientId(threadId = threadId)

        /**
         * Creates a [RecipientId] for a contact chat
         * @param userId An optional nullable id object
         * @return The built representation [RecipientId]
         */
        fun ofUser(userId: Long?): RecipientId = RecipientId(usersIds = userId?.let { listOf(it) })

        /**
         * Creates an empty [RecipientId] to seed any action on which this
         * happens.
         * @return The built empty representation [RecipientId]
         */
        fun empty(): RecipientId = RecipientId()
    }
}
