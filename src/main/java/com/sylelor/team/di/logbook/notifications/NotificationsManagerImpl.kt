/*
 * Passes the brand id straight to the team-live API executor and returns its Single unchanged, so
 * any error handling is left to that executor or to the subscriber.
 */
package com.sylelor.team.di.logbook.notifications

import com.sylelor.team.di.net.teamlive.TeamLiveApisExecutor
import io.reactivex.Single
import javax.inject.Inject

class NotificationsManagerImpl @Inject constructor(
    private val teamLiveApisExecutor: TeamLiveApisExecutor
) : NotificationsManager {
    override fun fetchPushNotificationSettings(brandId: Long): Single<*> {
        return teamLiveApisExecutor.getPushNotificationSettings(brandId =  brandId)
    }
}
