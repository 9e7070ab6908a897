/*
 * Tells whether every participant of a recipient is an inactive single user.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.di.commshub.recipients.Recipient

internal object AllUsersDeactivatedPredicate : (Recipient) -> Boolean {
    override fun invoke(recipient: Recipient): Boolean {
        return recipient.participants.let { users ->
            users.all {
                // A group, a missing user or a null inactive flag counts as active; the isNotEmpty
                // check stops an empty list from passing.
                !it.isGroup() && it.user?.isInactive == true
            } && users.isNotEmpty()
        }
    }
}
