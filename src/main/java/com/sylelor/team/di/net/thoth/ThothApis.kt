/*
 * Declares the Thoth endpoint that posts a channel name and socket id and returns the Pusher
 * authorization response.
 */
package com.sylelor.team.di.net.thoth

import com.sylelor.team.di.net.commshub.models.PusherAuthBody
import com.sylelor.team.di.net.commshub.models.PusherAuthResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ThothApis {

    @POST("api/v1/pusher/users/authenticate")
    fun authenticatePusher(@Body pusherAuthBody: PusherAuthBody): Call<PusherAuthResponse>


}
