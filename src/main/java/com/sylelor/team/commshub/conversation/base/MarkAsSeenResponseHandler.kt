/*
 * Success callback that accepts any value, including null, and ignores it.
 */
package com.sylelor.team.commshub.conversation.base

class MarkAsSeenResponseHandler : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
