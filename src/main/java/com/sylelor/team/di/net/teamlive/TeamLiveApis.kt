/*
 * Retrofit declaration of the push notification settings request for a brand, wrapped in the
 * shared StandardApiResponse envelope.
 */
package com.sylelor.team.di.net.teamlive

import com.sylelor.team.di.net.model.StandardApiResponse
import com.sylelor.team.di.net.teamlive.model.NotificationsSettings

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface TeamLiveApis {

    /**
     * brandId fills the {id} path segment.
     */
    @GET("api/v1/employees/brands/{id}/notifications/settings/push_notifications")
    fun getPushNotificationSettings(
        @Path("id") brandId: Long
    ): Call<StandardApiResponse<NotificationsSettings>>

}
