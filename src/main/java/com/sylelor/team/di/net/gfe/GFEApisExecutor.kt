package com.sylelor.team.di.net.gfe

import com.sylelor.team.di.net.gfe.model.GFEDetails
import com.sylelor.team.di.net.gfe.model.GFESResponse
import com.sylelor.team.di.net.gfe.model.RegularScheduleSetting
import com.sylelor.team.di.net.model.StandardApiResponse
import io.reactivex.Single

/**
 * Wraps GFEApis calls as RxJava Singles so callers never touch Retrofit Call objects directly.
 */
interface GFEApisExecutor {
    fun getGoodFaithEstimates(brandId: Long, state: String?): Single<StandardApiResponse<GFESResponse>>
    fun getGoodFaithEstimate(brandId: Long, gfeId: Long): Single<StandardApiResponse<GFEDetails>>
    fun getRegularScheduleSettings(brandId: Long): Single<StandardApiResponse<RegularScheduleSetting>>
}
