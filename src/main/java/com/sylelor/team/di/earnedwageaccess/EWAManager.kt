package com.sylelor.team.di.earnedwageaccess

import com.sylelor.team.di.net.earnedwageaccess.model.EarnedWageAccessSettings
import com.sylelor.team.di.net.external.model.RedirectionLink
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single

interface EWAManager {

    fun fetchEwaConfig(brandId: Long): Single<Response<EarnedWageAccessSettings>>
   
    /**
     * The brand's link to the external wage stream page; data is null when none is set.
     */
    fun fetchExternalEwaConfig(brandId: Long): Single<Response<RedirectionLink?>>
}
