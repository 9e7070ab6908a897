/*
 * Returns the first fetched message when its id matches the requested one and throws otherwise.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.models.CommsHubMessage
import kotlin.jvm.internal.Lambda

internal class SingleConversationMessageFinder(private val messageId: Long) :
    Lambda<CommsHubMessage>(1), Function1<List<CommsHubMessage>, CommsHubMessage> {

    override operator fun invoke(messages: List<CommsHubMessage>): CommsHubMessage {
        val message = messages.firstOrNull()
        // An empty list or a different first id both throw, even if the id appears later.
        if (message == null || message.id != messageId) {
            throw Exception("message not found")
        }
        return message
    }
}
