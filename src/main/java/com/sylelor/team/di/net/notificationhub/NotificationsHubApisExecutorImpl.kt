/*
 * Implements the executor on top of ApisExecutor, which holds the Retrofit service as requestUrl
 * and turns each Call into a Single through enqueueCallRx. The base URL starts from the
 * IN_APP_NOTIFICATION_DOMAIN config value and can be replaced later through onDomainsChanged.
 */
package com.sylelor.team.di.net.notificationhub

import android.content.Context
import com.sylelor.team.di.net.model.Response
import android.text.TextUtils
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.notificationhub.models.NotificationsIdsBody
import com.sylelor.team.di.net.notificationhub.models.UserNotificationsResponse
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class NotificationsHubApisExecutorImpl @Inject constructor(
    @ApplicationContext context: Context
) : ApisExecutor<NotificationsHubApis>(
    context,
    SylelorBuildConfig.getConfigValue("IN_APP_NOTIFICATION_DOMAIN"),
    NotificationsHubApis::class.java,
    false
), NotificationsHubApisExecutor {

    override fun fetchNotifications(brandId: Long, notificationId: Long, limit: Int): Single<Response<UserNotificationsResponse>> {
        return enqueueCallRx(requestUrl.fetchNotifications(brandId, notificationId, limit))
    }

    override fun dismissAll(): Single<Response<Unit>> {
        return enqueueCallRx(requestUrl.dismissAll())
    }

    /**
     * The service is rebuilt for any non-empty inAppNotificationUrl, the configured default
     * included. A null urls or an empty URL leaves the current service as it is.
     */
    override fun onDomainsChanged(urls: Urls?) {
        // TextUtils.isEmpty is also true for a null inAppNotificationUrl, so that case leaves the
        // service unchanged as well.
        if (urls != null && !TextUtils.isEmpty(urls.inAppNotificationUrl)) {
            resetService(urls.inAppNotificationUrl, NotificationsHubApis::class.java)
        }
    }

    /**
     * The list is sent as given, so an empty list still issues a request carrying an empty
     * notifications_ids array.
     */
    override fun markRead(notificationsIds: List<Long>): Single<Response<Unit>> {
        return enqueueCallRx(requestUrl.markRead(NotificationsIdsBody(notificationsIds)))
    }

    /**
     * Wraps the single id in a one-element list; for example, 42 is sent as
     * {"notifications_ids":[42]}.
     */
    override fun markClicked(notificationId: Long): Single<Response<Unit>> {
        return enqueueCallRx(requestUrl.markClicked(NotificationsIdsBody(listOf(notificationId))))
    }

}
