package com.sylelor.team.utils.extensions

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Subscribes on the io scheduler and delivers on the main thread.
fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.ioToMain(): Single<T> = applySchedulers()

fun <T> Single<T>.applyDefaults(): Single<T> = applySchedulers()

// The mapper runs whatever the status, and gets null data as is.
fun <T, R> Single<Response<T>>.mapResponse(mapper: (T?) -> R?): Single<Response<R>> =
    map { response -> Response<R>(response.status, mapper(response.data), response.error) }

// The mapper is skipped when data is null.
fun <T : Any, R> Single<Response<T>>.mapNotNullResponse(mapper: (T) -> R): Single<Response<R>> =
    map { response -> response.mapNotNull(mapper) }

// Chains the next request after a success with data; otherwise an error response is passed on.
fun <T : Any, R> Single<Response<T>>.flatMapNotNullResponse(mapper: (T) -> Single<Response<R>>): Single<Response<R>> =
    flatMap { response ->
        if (response.status == Status.SUCCESS) {
            response.data?.let(mapper) ?: Single.just(Response.error<R>(null))
        } else {
            Single.just(Response.error<R>(response.error))
        }
    }
