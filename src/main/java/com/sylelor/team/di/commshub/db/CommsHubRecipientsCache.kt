/*
 * Caches Recipient objects in memory, keyed by RecipientId, behind a single lock. Partial updates
 * read the stored Recipient, copy it with one field changed and store the copy under the same id.
 * addParticipants, removeParticipantsFromRecipient, updateMedia and updateName leave an unknown id
 * untouched. updateGroupDetails, setParticipants and the put methods create the entry if it is
 * missing.
 */
package com.sylelor.team.di.commshub.db

import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientId
import com.sylelor.team.di.net.commshub.model.CommsHubGroupDetails
import com.sylelor.team.di.net.commshub.models.CommsHubMedia
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Entries are keyed by the RecipientId itself; every access holds lock.
 */
@Singleton
class CommsHubRecipientsCache @Inject constructor() {
    private val recipientsById = mutableMapOf<RecipientId, Recipient>()
    private val lock = Any()

    fun addParticipants(
        recipientId: RecipientId,
        recipientsList: List<Recipient>
    ) {
        synchronized(lock) {
            // The `?: return` exits the whole function before the assignment, so a missing id
            // leaves the map unchanged. Participants are appended without de-duplication: [A, B]
            // plus [B, C] gives [A, B, B, C].
            recipientsById[recipientId] =
                recipientsById[recipientId]
                    ?.run {
                        val participants = participants.toMutableList()
                        participants.addAll(recipientsList)
                        copy(participants = participants)
                    } ?: return
        }
    }

    /**
     * Each recipient is stored under its own id, so within one list a later entry with the same id
     * overwrites an earlier one.
     */
    fun putRecipients(recipientsList: List<Recipient>) {
        synchronized(lock) {
            recipientsList.forEach { recipient ->
                recipientsById[recipient.id] = recipient
            }
        }
    }

    fun clear() {
        synchronized(lock) {
            recipientsById.clear()
        }
    }

    fun getRecipient(recipientId: RecipientId) = synchronized(lock) {
        recipientsById[recipientId]
    }

    fun removeParticipantsFromRecipient(
        recipientId: RecipientId,
        recipientIds: List<RecipientId>
    ) {
        synchronized(lock) {
            recipientsById[recipientId] =
                recipientsById[recipientId]
                    ?.run {
                        val participants = participants.toMutableList()
                        // Drops every participant whose id appears in recipientIds, duplicates
                        // included.
                        participants.removeAll { recipientIds.contains(it.id) }
                        copy(participants = participants)
                    } ?: return
        }
    }

    /**
     * Clearing and refilling under one lock means no reader sees a half-filled map.
     */
    fun replaceAll(recipientsList: List<Recipient>) {
        synchronized(lock) {
            recipientsById.clear()
            recipientsList.forEach { recipient ->
                recipientsById[recipient.id] = recipient
            }
        }
    }

    fun updateGroupDetails(
        recipientId: RecipientId,
        groupDetails: CommsHubGroupDetails
    ) {
        synchronized(lock) {
            // Participants are read before the entry is replaced, because fromGroupDetails builds
            // a fresh Recipient. The copy keeps them, or uses an empty list when there was no
            // entry.
            val participants = recipientsById[recipientId]?.participants
            recipientsById[recipientId] =
                Recipient.fromGroupDetails(groupDetails).copy(
                    participants = participants ?: listOf()
                )
        }
    }

    /**
     * Stored under the given id, not under recipient.id, so the two may differ.
     */
    fun putRecipient(recipientId: RecipientId, recipient: Recipient) {
        synchronized(lock) {
            recipientsById[recipientId] = recipient
        }
    }

    fun updateMedia(
        recipientId: RecipientId,
        media: List<CommsHubMedia>
    ) {
        synchronized(lock) {
            recipientsById[recipientId] =
                recipientsById[recipientId]
                    ?.copy(groupMedia = media)
                    ?: return
        }
    }

    fun updateName(
        recipientId: RecipientId,
        name: String
    ) {
        synchronized(lock) {
            recipientsById[recipientId] =
                recipientsById[recipientId]
                    ?.copy(name = name)
                    ?: return
        }
    }

    /**
     * Replaces the participant list wholesale; an unknown id gets a new Recipient(recipientId)
     * holding just these participants.
     */
    fun setParticipants(
        recipientId: RecipientId,
        recipientsList: List<Recipient>
    ) {
        synchronized(lock) {
            recipientsById[recipientId] =
                (recipientsById[recipientId] ?: Recipient(recipientId))
                    .copy(participants = recipientsList)
        }
    }

}
