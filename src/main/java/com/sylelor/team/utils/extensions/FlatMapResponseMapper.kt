/*
 * Sends a SUCCESS response's data through mapper to get the next Single; any other status
 * short-circuits to a Single of an error response with the same error.
 */
package com.sylelor.team.utils.extensions

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import io.reactivex.Single
import io.reactivex.SingleSource

class FlatMapResponseMapper<T : Any?, R : Any?> : (Response<T>) -> SingleSource<Response<R>> {
    lateinit var mapper: (T) -> Single<Response<R>>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Response<T>): SingleSource<Response<R>> =
        if (response.status == Status.SUCCESS) {
            // The cast is unchecked, so null data reaches mapper unchanged.
            mapper(response.data as T)
        } else {
            Single.just(Response.error<R>(response.error))
        }
}
