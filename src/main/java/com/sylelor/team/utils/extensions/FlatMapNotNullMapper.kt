/*
 * Turns a Response into a Single for flat-mapping: a SUCCESS response with non-null data is passed
 * to mapper, and anything else becomes a ready Single of an error response.
 */
package com.sylelor.team.utils.extensions

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import io.reactivex.Single
import io.reactivex.SingleSource

class FlatMapNotNullMapper<T : Any, R : Any?> : (Response<T?>) -> SingleSource<Response<R>> {
    lateinit var mapper: (T) -> Single<Response<R>>

    // A successful response without data becomes an error response without a cause.
    override fun invoke(response: Response<T?>): SingleSource<Response<R>> =
        if (response.status == Status.SUCCESS) {
            // mapper only ever receives non-null data, and the Single it returns is used as is.
            response.data?.let(mapper) ?: Single.just(Response.error<R>(null))
        } else {
            // Any status other than SUCCESS keeps the original error.
            Single.just(Response.error<R>(response.error))
        }
}
