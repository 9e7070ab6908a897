/*
 * Implements event sending by passing each request to the injected API executor and returning its
 * Single as is, with no scheduling or retries added.
 */
package com.sylelor.team.di.corehrevent

import com.sylelor.team.di.net.corehrevents.CoreHrEventsApiExecutor
import com.sylelor.team.di.net.corehrevents.model.EventRequest
import javax.inject.Inject

class CoreHrEventsManagerImpl @Inject constructor(private val coreHrEventsApiExecutor: CoreHrEventsApiExecutor) :
        CoreHrEventsManager {
    override fun sendEvent(eventRequest: EventRequest) =
        coreHrEventsApiExecutor.sendEvent(eventRequest)
}
