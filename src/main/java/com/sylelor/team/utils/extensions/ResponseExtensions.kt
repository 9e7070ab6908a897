package com.sylelor.team.utils.extensions

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.errors.ApiErrorException
import io.reactivex.Single

private fun <T> Response<T?>.dataOrThrow(): T =
    if (isSuccess && data != null) data else throw ApiErrorException(error as? ApiError)

/**
 * Emits the data of a successful response; an error response, or a success without data, fails
 * with ApiErrorException.
 */
fun <T : Any> Single<out Response<T?>>.unwrapResponses(): Single<T> = map { it.dataOrThrow() }

fun <T : Any> Single<out Response<T?>>.unwrapResponse(): Single<T> = unwrapResponses()

/**
 * Unwraps the value when it is a Response; any other value passes through as it is.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("unwrapResponsesOf")
fun <T> unwrapResponses(single: Single<T>): Single<T> =
    single.map { value -> (if (value is Response<*>) value.dataOrThrow() else value) as T }
