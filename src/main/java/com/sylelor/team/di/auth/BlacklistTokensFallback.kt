/*
 * Error fallback that discards any throwable and emits a successful response with null data
 * instead.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.net.model.Response

import io.reactivex.Single
import io.reactivex.SingleSource

private object BlacklistTokensFallback : (Throwable) -> SingleSource<Response<*>> {
    override fun invoke(p1: Throwable): SingleSource<Response<*>> {
        return Single.just(Response.success<Any>(null))
    }

}
