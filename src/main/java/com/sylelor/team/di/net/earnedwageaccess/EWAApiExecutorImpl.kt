/*
 * Fetches earned wage access settings by building the Retrofit call from the EWAApis service and
 * handing it to the inherited enqueueCallRx, which returns it as a Single. The service is first
 * built on the EARNED_WAGE_ACCESS configuration value. When domains change, onDomainsChanged can
 * rebuild it on a new base URL through resetService.
 */
package com.sylelor.team.di.net.earnedwageaccess

import android.content.Context
import android.text.TextUtils
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.earnedwageaccess.model.EarnedWageAccessSettings
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class EWAApiExecutorImpl @Inject constructor(@ApplicationContext context: Context) :
    ApisExecutor<EWAApis>(
        context,
        SylelorBuildConfig.getConfigValue("EARNED_WAGE_ACCESS"),
        EWAApis::class.java,
        false
    ), EWAApiExecutor {

    override fun getSettings(brandId: Long): Single<Response<EarnedWageAccessSettings>> {
        // The brand id fills the {brand_id} segment of the EWAApis path before enqueueCallRx runs
        // the call.
        return enqueueCallRx(requestUrl.getSettings(brandId))
    }

    /**
     * Rebuilds the service for any non-empty earnedWageAccessUrl, the configured
     * EARNED_WAGE_ACCESS value included.
     */
    override fun onDomainsChanged(urls: Urls?) {
        // TextUtils.isEmpty treats null and an empty string alike, so either one keeps the current
        // service.
        if (urls != null && !TextUtils.isEmpty(urls.earnedWageAccessUrl)) {
            resetService(urls.earnedWageAccessUrl, EWAApis::class.java)
        }
    }
}
