/*
 * Contract for fetching brand-scoped or global RUM settings as untyped Rx Singles.
 */
package com.sylelor.team.di.net.usertracking

import io.reactivex.Single

interface UserTrackingApisExecutor {

    fun getBrandRumSettings(brandId: Long): Single<*>
    fun getRumSettings(): Single<*>
}
