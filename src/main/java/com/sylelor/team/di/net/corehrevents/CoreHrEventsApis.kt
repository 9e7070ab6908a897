/*
 * Retrofit declaration of a POST to api/v1/events with the request serialized as the JSON body,
 * relative to the executor's base domain.
 */
package com.sylelor.team.di.net.corehrevents

import com.sylelor.team.di.net.corehrevents.model.EventRequest
import com.sylelor.team.di.net.model.StandardApiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CoreHrEventsApis {

    @POST("api/v1/events")
    fun postEvent(@Body eventRequest: EventRequest): Call<StandardApiResponse<Void>>
    
}
