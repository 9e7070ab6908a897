/*
 * Models whoever a message goes to: a group, a direct thread or a single user, built from network
 * models by the companion factories. The display name is computed lazily and memoized per
 * instance. The profile photo falls back from group media to the user image and then to the first
 * participant. Participants are Recipients themselves, so naming and photos recurse into them, and
 * liveRecipient registers this instance's id in the shared LiveRecipientCache.
 */
package com.sylelor.team.di.commshub.recipients

import android.content.Context
import android.os.Parcelable
import com.sylelor.team.R
import com.sylelor.team.di.commshub.CommsHubDependenciesProvider
import com.sylelor.team.di.net.commshub.model.CommsHubGroupDetails
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.models.CommsHubConversation
import com.sylelor.team.di.net.commshub.models.CommsHubGroup
import com.sylelor.team.di.net.commshub.models.CommsHubMedia
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import kotlinx.parcelize.Parcelize

/**
 * Recipient of single message, group message etc.
 */
@Parcelize
data class Recipient(

    val id: RecipientId,

    /**
     * Name of group or one-to-one conversation.
     * For 1-1 user conversation name is null, so the display name is generated from the participants or user.
     */
    val name: String? = null,
    val groupId: Long? = null,
    val groupMedia: List<CommsHubMedia>? = null,
    val participants: List<Recipient> = emptyList(),
    val user: CommsHubUser? = null

) : Parcelable {

    /**
     * Parcelize and the data-class methods cover only constructor properties, so this memo is left
     * out of equals, hashCode and parcelling. Once it is set, later calls ignore the mode they
     * pass.
     */
    private var displayName: String? = null

    fun displayNameFor(mode: EmployeeSideNameDisplayMode): String {

        return displayName ?: generateDisplayName(mode).also {
            displayName = it
        }
    }

    private fun generateDisplayName(mode: EmployeeSideNameDisplayMode): String {

        return when {
            // An explicit name wins first, then participants, then the user; a recipient with none
            // of these yields an empty string.
            name != null -> name
            participants.isNotEmpty() ->
                participants.joinToString { participant ->
                    when {
                        // In a non-group with more than one participant, each user contributes
                        // only a first name, which becomes "" when absent, and joinToString
                        // separates them with ", ". Otherwise each participant is named by its own
                        // displayNameFor; for a fromUser participant that recurses to the inner
                        // user's full name.
                        isMultiParticipant() && participant.user != null ->
                            participant.user.getFirstName(mode) ?: ""

                        else ->
                            participant.displayNameFor(mode)
                    }
                }
            user != null -> user.getFullName(mode)
            else -> ""
        }
    }

    fun profilePhoto(context: Context): RecipientProfilePhoto? {
        return when {
            isGroup() -> {
                // Both sides of the elvis build the same placeholder photo, so a group always gets
                // a result, with avatar null when there is no media.
                val avatar = groupMedia?.firstOrNull()?.href
                return avatar?.let {
                    RecipientProfilePhoto(avatar, R.drawable.user_photo_placeholder_group)
                } ?: RecipientProfilePhoto(avatar, R.drawable.user_photo_placeholder_group)
            }
            user != null -> {
                // As with groups, this branch is never null; only the href inside may be null.
                val avatar = user.profileImage?.href
                return avatar?.let {
                    RecipientProfilePhoto(avatar, R.drawable.user_photo_placeholder)
                } ?: RecipientProfilePhoto(avatar, R.drawable.user_photo_placeholder)
            }
            else -> {
                // This branch returns null when participants is empty, as in empty().
                return participants.firstOrNull()?.profilePhoto(context)
            }
        }
    }


    /**
     * The recipient's own [user], or else the user of the first of the [participants].
     */
    fun resolvedUser(): CommsHubUser? = user ?: participants.firstOrNull()?.user

    /**
     * The cache uses this name only when it creates a new entry for the id; an existing
     * LiveRecipient keeps its own state.
     */
    fun liveRecipient(mode: EmployeeSideNameDisplayMode): LiveRecipient {

        return CommsHubDependenciesProvider
            .requireInstance()
            .liveRecipientCache
            .getOrCreate(id, displayNameFor(mode))
    }

    fun isGroup() = groupId != null

    /**
     * A recipient counts as single with zero or one participant, so both fromUser results and
     * empty() qualify.
     */
    fun isSingleRecipient() = !isGroup() && (participants.size == 1 || participants.isEmpty())

    fun isMultiParticipant() = !isGroup() && participants.size > 1

    /**
     * This is true from 9 participants upward, and unlike the two checks above it does not exclude
     * groups.
     */
    fun hasManyParticipants() = participants.size > PARTICIPANTS_OVER_SIZE_MARGIN

    /**
     * A missing user or id gives false, because the let yields null and null == true is false.
     */
    fun isKnownUser(): Boolean {
        return user?.id?.let { CommsHubDependenciesProvider
            .requireInstance().manager.isCurrentUser(it) } == true
    }

    companion object {

        private const val PARTICIPANTS_OVER_SIZE_MARGIN = 8

        /**
         * Each participant is wrapped through fromUser and the current user is removed, so the
         * thread lists only the others. Null participants become an empty list.
         */
        fun fromDirectConversation(direct: CommsHubConversation): Recipient {
            return Recipient(
                id = RecipientId.ofThread(direct.threadId),
                participants = direct.participants
                    ?.map { fromUser(it) }
                    ?.filter { !it.isKnownUser() }
                    ?: emptyList()
            )
        }

        /**
         * Unlike direct conversations, the current user is kept among the participants.
         */
        fun fromGroup(group: CommsHubGroup): Recipient {
            return Recipient(
                id = RecipientId.ofGroup(group.groupId),
                name = group.name,
                groupId = group.groupId,
                groupMedia = group.media,
                participants = group.conversation.participants?.map { fromUser(it) } ?: emptyList()
            )
        }

        /**
         * Details carry no participants, so the name relies solely on group.name.
         */
        fun fromGroupDetails(group: CommsHubGroupDetails): Recipient {
            return Recipient(
                id = RecipientId.ofGroup(group.id),
                name = group.name,
                groupId = group.id,
                groupMedia = group.media
            )
        }

        fun empty() = Recipient(id = RecipientId.empty())

        /**
         * The outer and inner recipients share the same id and user. The single inner participant
         * makes isSingleRecipient true and lets naming use the full name.
         */
        fun fromUser(commsHubUser: CommsHubUser): Recipient {
            return Recipient(
                id = RecipientId.ofUser(commsHubUser.id),
                participants = listOf(
                    Recipient(
                        id = RecipientId.ofUser(commsHubUser.id),
                        user = commsHubUser
                    )
                ),
                user = commsHubUser
            )
        }
    }
}
