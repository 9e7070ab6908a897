/*
 * Runs the financial Retrofit calls as RxJava Singles and keeps their base URL in step with domain
 * updates. Each method enqueues a call on the service that ApisExecutor holds. mapResponse then
 * applies unwarp to any non-null result. onDomainsChanged swaps that service when a new URL
 * arrives.
 */
package com.sylelor.team.di.net.financial

import android.content.Context

import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.financial.models.FinancialUser
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import com.sylelor.team.utils.extensions.mapResponse

import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

/**
 * The starting base URL is read from build config under the key TEAM_LIVE_SHIFT_OFFER_FINANCIALS,
 * and later domain changes can replace it.
 */
class ShiftOfferFinancialApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) : ApisExecutor<ShiftOfferFinancialApis>(
    context, SylelorBuildConfig.getConfigValue("TEAM_LIVE_SHIFT_OFFER_FINANCIALS"), ShiftOfferFinancialApis::class.java, false,
), ShiftOfferFinancialApisExecutor {

    override fun getShiftOfferFinancials(brandId: Long, shiftOfferId: Long): Single<Response<FinancialUser>> {
        return enqueueCallRx(requestUrl.getShiftOfferFinancials(brandId, shiftOfferId)).mapResponse { it?.unwarp() }
    }

    override fun getOfferFinancials(brandId: Long, offerId: Long): Single<Response<FinancialUser>> {
        return enqueueCallRx(requestUrl.getOfferFinancials(brandId, offerId)).mapResponse { it?.unwarp() }
    }

    override fun onDomainsChanged(urls: Urls?) {
        // Rebuilds the service for any non-empty URL, the built-in one included.
        // Otherwise the current base URL stays in use.
        if (hasCustomShiftOfferUrl(urls)) {
            // Both non-null assertions hold because the check above has just confirmed that urls
            // and its URL are set.
            resetService(urls!!.teamliveShiftOfferFinancialsUrl!!, ShiftOfferFinancialApis::class.java)
        }
    }

    // A URL counts when it is set, the built-in one included
    private fun hasCustomShiftOfferUrl(urls: Urls?): Boolean {
        return (urls != null && !urls.teamliveShiftOfferFinancialsUrl.isNullOrEmpty())
    }

}
