/*
 * Defines the notification hub operations, which fetch user notifications in pages, mark them
 * clicked or read, or dismiss all of them, each as an RxJava Single.
 */
package com.sylelor.team.di.notificationhub

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.notification.NotificationItem
import io.reactivex.Single

interface NotificationsHubManager {
    /**
     * The emitted list may be null as well as empty.
     */
    fun getUserNotifications(notificationId: Long, limit: Int): Single<Response<List<NotificationItem>?>>
    fun markNotificationClicked(notificationId: Long): Single<*>
    fun markNotificationsRead(notificationsIds: List<*>): Single<*>
    fun dismissAll(): Single<*>
}
