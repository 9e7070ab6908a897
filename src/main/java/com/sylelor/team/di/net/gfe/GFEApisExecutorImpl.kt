package com.sylelor.team.di.net.gfe

import android.content.Context
import com.sylelor.team.di.net.model.Response
import android.text.TextUtils
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.gfe.model.GFEDetails
import com.sylelor.team.di.net.gfe.model.GFESResponse
import com.sylelor.team.di.net.gfe.model.RegularScheduleSetting
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

/**
 * Starts on the built-in GOOD_FAITH_ESTIMATE base URL with legacy errors off; onDomainsChanged may
 * later swap the base URL.
 */
class GFEApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) : ApisExecutor<GFEApis>(context,
    SylelorBuildConfig.getConfigValue("GOOD_FAITH_ESTIMATE"), GFEApis::class.java, false), GFEApisExecutor {


    override fun getGoodFaithEstimates(brandId: Long, state: String?): Single<Response<GFESResponse>> {
        // Each call reads requestUrl at call time, so requests made after resetService use the new base
        // URL.
        return enqueueCallRx(requestUrl.getGoodFaithEstimates(brandId, state))
    }

    /**
     * Rebuilds the service for any non-empty URL, the built-in one included, so null or blank URLs
     * keep the current service.
     */
    override fun onDomainsChanged(urls: Urls?) {
        if (urls != null && !TextUtils.isEmpty(urls.goodFaithEstimateUrl))
            resetService(urls.goodFaithEstimateUrl, GFEApis::class.java)
    }

    override fun getGoodFaithEstimate(brandId: Long, gfeId: Long): Single<Response<GFEDetails>> {
        return enqueueCallRx(requestUrl.getGoodFaithEstimate(brandId,gfeId))
    }

    override fun getRegularScheduleSettings(brandId: Long): Single<Response<RegularScheduleSetting>> {
        return enqueueCallRx(requestUrl.getRegularScheduleSettings(brandId))
    }

}
