/*
 * Holds the state of a conversation before it has a real thread.
 */
package com.sylelor.team.commshub.conversation

import com.sylelor.team.di.commshub.recipients.Recipient

data class ConversationNotStarted(
    val tempThreadId:Long,
    val recipient:Recipient
):ConversationState()
