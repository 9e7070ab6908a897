/*
 * Rx-facing contract over the notification hub calls that wraps each result in a Single of
 * Response, so callers pass plain ids and never build request bodies.
 */
package com.sylelor.team.di.net.notificationhub

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.notificationhub.models.UserNotificationsResponse
import io.reactivex.Single

interface NotificationsHubApisExecutor {
    fun fetchNotifications(brandId: Long, notificationId: Long, limit: Int): Single<Response<UserNotificationsResponse>>
    fun markRead(notificationsIds: List<Long>): Single<Response<Unit>>
    fun markClicked(notificationId: Long): Single<Response<Unit>>
    fun dismissAll(): Single<Response<Unit>>
}
