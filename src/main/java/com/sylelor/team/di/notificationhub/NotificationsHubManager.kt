package com.sylelor.team.di.notificationhub

import io.reactivex.Single

/**
 * Each call returns an untyped Single; callers cast the emitted value.
 */
interface NotificationsHubManager {
    fun getUserNotifications(notificationId: Long, limit: Int): Single<*>
    fun markNotificationRead(notificationId: Long): Single<*>
    fun markNotificationsRead(notificationsIds: List<*>): Single<*>
    fun getUnreadCount(): Single<*>
}
