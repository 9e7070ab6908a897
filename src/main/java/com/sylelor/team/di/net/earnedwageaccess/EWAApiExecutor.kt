/*
 * Defines the asynchronous lookup of earned wage access settings for one brand as an Rx Single.
 */
package com.sylelor.team.di.net.earnedwageaccess

import com.sylelor.team.di.net.earnedwageaccess.model.EarnedWageAccessSettings
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single

interface EWAApiExecutor {

    /**
     * Emits the wrapped settings for the given brand id.
     */
    fun getSettings(brandId: Long): Single<Response<EarnedWageAccessSettings>>
}
