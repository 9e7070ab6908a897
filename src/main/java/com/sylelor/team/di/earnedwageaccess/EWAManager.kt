package com.sylelor.team.di.earnedwageaccess

import io.reactivex.Single

interface EWAManager {

    fun fetchEwaConfig(brandId: Long): Single<*>
   
    /**
     * Returns an untyped Single, so callers must cast the emitted value to the type they expect.
     */
    fun fetchExternalEwaConfig(brandId: Long): Single<*>
}
