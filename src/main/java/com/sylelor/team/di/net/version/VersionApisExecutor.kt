package com.sylelor.team.di.net.version

import io.reactivex.Single

/**
 * The result is untyped, so callers must cast the emitted value themselves.
 */
interface VersionApisExecutor {
    fun getMobileVersions(brandId: Long?): Single<*>
}
