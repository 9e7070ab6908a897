/*
 * Success callback that checks the value is a Response, which throws otherwise, and does nothing
 * further.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.di.net.model.Response

class CommunicationRestrictionResponseHandler : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as Response<*>
    }
}
