/*
 * Error callback for the conversation check; it only prints the stack trace.
 */
package com.sylelor.team.commshub.conversation.base

internal object CheckConversationErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
