package com.sylelor.team.commshub.conversation.base

/**
 * Send failures are only printed.
 */
class SendMessageErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }
}
