/*
 * Runs the HR actions endpoints through ApisExecutor, which gets HR_ACTIONS_DOMAIN as its starting
 * base URL. Each method builds a Retrofit Call on requestUrl and turns it into a Single with
 * enqueueCallRx. A domain change rebuilds the service so that later calls go to the new URL.
 */
package com.sylelor.team.di.net.hractions

import android.content.Context
import android.text.TextUtils
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.hractions.HRAction
import com.sylelor.team.di.net.model.hractions.HRActionDetailsResponse
import com.sylelor.team.di.net.model.hractions.HRActionsSettings
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import com.sylelor.team.utils.extensions.mapResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class HRActionsExecutorImpl @Inject constructor(@ApplicationContext context: Context) :
    ApisExecutor<HRActionsApis>(
        context,
        SylelorBuildConfig.getConfigValue("HR_ACTIONS_DOMAIN"),
        HRActionsApis::class.java,
        false
    ),
    HRActionsApisExecutor {

    /**
     * Holds the last URL passed to resetService. It starts null, so the first non-empty URL always
     * triggers a rebuild, even if it equals the configured domain.
     */
    private var currentHrActionsDomain: String? = null

    override fun getHRActions(): Single<Response<List<HRAction>>> {
        // Pulls the list out of HRActionsResponse. A null body gives a null list through the safe
        // call.
        return enqueueCallRx(requestUrl.getActions())
            .mapResponse { it?.hrActionsList }
    }

    override fun getActionDetails(hrActionId: Long): Single<Response<HRActionDetailsResponse>> {
        return enqueueCallRx(requestUrl.getActionDetails(hrActionId))
    }

    override fun acknowledgeAction(id: Long): Single<Response<Any>> {
        return enqueueCallRx(requestUrl.acknowledgeAction(id))
    }

    override fun getBrandSettings(brandId: Long): Single<Response<HRActionsSettings>> {
        return enqueueCallRx(requestUrl.getBrandSettings(brandId))
    }

    override fun onDomainsChanged(domains: Urls?) {
        // Rebuilds only for a non-empty URL that differs from the current domain, so null or
        // blank domains leave the current service in place.
        if (domains != null && !TextUtils.isEmpty(domains.hrActionsUrl) && domains.hrActionsUrl != currentHrActionsDomain) {
            resetService(domains.hrActionsUrl, HRActionsApis::class.java)
            // The domain is recorded only after resetService returns, so if the rebuild throws,
            // the same URL is tried again on the next change.
            currentHrActionsDomain = domains.hrActionsUrl
        }
    }
}
