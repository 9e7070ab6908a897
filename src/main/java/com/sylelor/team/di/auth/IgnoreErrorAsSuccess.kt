/*
 * Replaces any error with a successful Response carrying a null body, so the chain continues.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.net.model.Response
import io.reactivex.Single

internal object IgnoreErrorAsSuccess : (Throwable) -> Single<Response<*>> {
    override fun invoke(throwable: Throwable): Single<Response<*>> =
        Single.just(Response.success<Any>(null))
}
