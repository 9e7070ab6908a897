/*
 * Declares a fetch of push notification settings for one brand id, returned as an untyped Single.
 */
package com.sylelor.team.di.logbook.notifications

import io.reactivex.Single

interface NotificationsManager {
    fun fetchPushNotificationSettings(brandId: Long): Single<*>
}
