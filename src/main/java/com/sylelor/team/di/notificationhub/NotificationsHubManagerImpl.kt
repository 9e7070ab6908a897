/*
 * Forwards notification hub calls to the API executor. Fetches add the selected brand id and turn
 * each server notification into a NotificationItem. Mark and dismiss calls hand back the
 * executor's Single unchanged.
 */
package com.sylelor.team.di.notificationhub

import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.notificationhub.NotificationsHubApisExecutor
import com.sylelor.team.di.net.notificationhub.models.UserNotificationsResponse
import com.sylelor.team.notification.NotificationItem
import io.reactivex.Single
import javax.inject.Inject

class NotificationsHubManagerImpl @Inject constructor(
    private val apisExecutor: NotificationsHubApisExecutor,
    private val brandsManager: BrandsManager
) : NotificationsHubManager {
    /**
     * The outer map works on the Single and the inner Response.map on its payload. A null payload
     * or a null notifications list yields a null list, not an empty one.
     */
    override fun getUserNotifications(notificationId: Long, limit: Int): Single<Response<List<NotificationItem>?>> {
        // The brand id is read when this method is called, not when the Single is subscribed.
        return apisExecutor.fetchNotifications(brandsManager.getSelectedBrandId(), notificationId, limit)
                .map { response: Response<UserNotificationsResponse> ->
                    response.map { userResponse: UserNotificationsResponse? ->
                        userResponse?.notifications?.map { NotificationItem.fromNotification(it) }
                    }
                }
    }

    override fun dismissAll(): Single<*> {
        // Returns whatever the executor's dismissAll emits, unmapped.
        return apisExecutor.dismissAll()
    }

    override fun markNotificationsRead(notificationsIds: List<*>): Single<*> {
        // filterIsInstance keeps only Long elements, so [1L, 2, 3L] sends [1L, 3L] and the Int 2
        // is dropped.
        return apisExecutor.markRead(notificationsIds.filterIsInstance<Long>())
    }

    override fun markNotificationClicked(notificationId: Long): Single<*> {
        return apisExecutor.markClicked(notificationId)
    }
}
