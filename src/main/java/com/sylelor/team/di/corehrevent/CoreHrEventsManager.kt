/*
 * Contract for sending an event request as an Rx Single of unspecified type.
 */
package com.sylelor.team.di.corehrevent

import com.sylelor.team.di.net.corehrevents.model.EventRequest

import io.reactivex.Single

interface CoreHrEventsManager {
    fun sendEvent(eventRequest: EventRequest): Single<*>
}
