/*
 * Success callback that checks the value is a List, which throws otherwise, and does nothing
 * further.
 */
package com.sylelor.team.commshub.conversation.base

class MessageViewersResponseHandler : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as List<*>
    }
}
