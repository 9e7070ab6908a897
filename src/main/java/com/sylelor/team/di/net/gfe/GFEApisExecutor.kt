/*
 * Rx-facing form of GFEApis: the same three requests, taking the same path and query values but
 * returning a Single of Response instead of a Retrofit Call.
 */
package com.sylelor.team.di.net.gfe

import com.sylelor.team.di.net.gfe.model.GFEDetails
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.gfe.model.GFESResponse
import com.sylelor.team.di.net.gfe.model.RegularScheduleSetting
import io.reactivex.Single

interface GFEApisExecutor {
    fun getGoodFaithEstimates(brandId: Long, state: String?): Single<Response<GFESResponse>>
    fun getGoodFaithEstimate(brandId: Long, gfeId: Long): Single<Response<GFEDetails>>
    fun getRegularScheduleSettings(brandId: Long): Single<Response<RegularScheduleSetting>>
}
