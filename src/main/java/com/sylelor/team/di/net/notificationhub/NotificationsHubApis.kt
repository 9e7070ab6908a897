/*
 * Declares the Retrofit endpoints of the notification hub: one GET that fetches notifications and
 * three PUTs that change their state, each returning a Call of StandardApiResponse.
 */
package com.sylelor.team.di.net.notificationhub

import com.sylelor.team.di.net.model.StandardApiResponse
import com.sylelor.team.di.net.notificationhub.models.NotificationsIdsBody
import com.sylelor.team.di.net.notificationhub.models.UserNotificationsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * API for the Notification Hub service.
 */
interface NotificationsHubApis {

    /**
     * role=TEAM_EMPLOYEE is fixed in the path, and Retrofit appends brand_id, notification_id and
     * limit after it.
     */
    @GET("api/v1/users/notifications?role=TEAM_EMPLOYEE")
    fun fetchNotifications(
        @Query("brand_id") brandId: Long,
        @Query("notification_id") notificationId: Long,
        @Query("limit") limit: Int
    ): Call<StandardApiResponse<UserNotificationsResponse>>

    /**
     * Sends the ids as a JSON body under notifications_ids; markClicked below takes the same body.
     */
    @PUT("api/v1/users/notifications/mark_read")
    fun markRead(
        @Body notificationsIds: NotificationsIdsBody
    ): Call<StandardApiResponse<Unit>>

    @PUT("api/v1/users/notifications/mark_clicked")
    fun markClicked(
        @Body notificationsIds: NotificationsIdsBody
    ): Call<StandardApiResponse<Unit>>

    @PUT("api/v1/users/notifications/dismiss_all")
    fun dismissAll(): Call<StandardApiResponse<Unit>>

}
