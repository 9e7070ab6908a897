/*
 * Singleton error callback that accepts any Throwable and does nothing.
 */
package com.sylelor.team.commshub.conversation.base

object GroupDetailsErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
