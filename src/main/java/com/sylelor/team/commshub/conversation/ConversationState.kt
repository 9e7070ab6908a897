/*
 * Defines the closed set of conversation states, not started or started, and companion factories
 * that build each one.
 */
package com.sylelor.team.commshub.conversation

import com.sylelor.team.di.commshub.recipients.Recipient
import kotlin.random.Random

sealed class ConversationState{


    companion object {

        /**
         * Random.nextLong(1000) draws a value below 1000, and multiplying by -1 flips its sign: a
         * draw of 42 gives a temporary id of -42.
         */
        fun createNotStarted(recipient: Recipient): ConversationNotStarted{
            // Temporary thread ids are negative
            return ConversationNotStarted(
                tempThreadId = Random.nextLong(1000) * -1,
                recipient = recipient
            )
        }

        /**
         * The starting message and the unread count default to null, so createStarted(7) gives a
         * thread 7 with neither of them set.
         */
        fun createStarted(threadId:Long, startingMessageId:Long? = null, unreadCount:Int? = null):ConversationStarted{
            return ConversationStarted(
                threadId = threadId,
                startingMessageId = startingMessageId,
                unreadCount = unreadCount
            )
        }
    }

}
