package com.sylelor.team.utils.extensions

import com.sylelor.team.di.net.model.Response
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Runs the subscription on Schedulers.io().
 */
fun Completable.subscribeOnIo(): Completable = subscribeOn(Schedulers.io())

/**
 * Same scheduler as the Completable variant, applied to a Single.
 */
fun <T : Any?> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())

// Emits the payload of a successful response, otherwise fails with ApiErrorException.
fun Single<Response<Any>>.unpackedResponse(): Single<Any> =
    map(UnpackedResponse)
