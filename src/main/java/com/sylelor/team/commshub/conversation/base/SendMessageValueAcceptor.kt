/*
 * Accepts a Long result and does nothing with it, so the emitted value is discarded.
 */
package com.sylelor.team.commshub.conversation.base

internal object SendMessageValueAcceptor : Function1<Long, Unit> {
    override fun invoke(value: Long) {
    }
}
