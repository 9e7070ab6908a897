/*
 * Contract for sending one HR event and getting the outcome as an RxJava Single.
 */
package com.sylelor.team.di.net.corehrevents

import com.sylelor.team.di.net.corehrevents.model.EventRequest
import com.sylelor.team.di.net.model.Response

import io.reactivex.Single

interface CoreHrEventsApiExecutor {

    fun sendEvent(eventRequest: EventRequest): Single<Response<Void>>
}
