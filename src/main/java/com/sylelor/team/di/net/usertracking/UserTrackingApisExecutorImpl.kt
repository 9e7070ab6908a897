/*
 * Runs the RUM settings calls through ApisExecutor, using the USER_TRACKING config value as the
 * base URL. Each call is enqueued with enqueueCallRx. The emitted response is then mapped so that
 * it carries the inner rumSetting rather than the wrapper. onDomainsChanged can replace the
 * service's base URL through resetService.
 */
package com.sylelor.team.di.net.usertracking

import android.content.Context
import android.text.TextUtils
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class UserTrackingApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) :
    ApisExecutor<UserTrackingApis>(
        context,
        SylelorBuildConfig.getConfigValue("USER_TRACKING"),
        UserTrackingApis::class.java,
        false
    ),
    UserTrackingApisExecutor {


    override fun getBrandRumSettings(brandId: Long): Single<*> {
        // The inner map is called on the emitted response, not on the Single. Because of the safe
        // call, a null wrapper yields a null rumSetting instead of throwing.
        return enqueueCallRx(requestUrl.getBrandRumSettings(brandId))
                .map { response -> response.map { it?.rumSetting } }
    }

    override fun getRumSettings(): Single<*> {
        return enqueueCallRx(requestUrl.getRumSettings())
                .map { response -> response.map { it?.rumSetting } }
    }

    override fun onDomainsChanged(urls: Urls?) {
        urls?.let {
            // The service is rebuilt for any non-empty URL, the USER_TRACKING config value
            // included. A null or empty URL keeps the current service.
            if (!TextUtils.isEmpty(it.userTrackingManagerUrl)) {
                resetService(it.userTrackingManagerUrl, UserTrackingApis::class.java)
            }
        }
    }
}
