package com.sylelor.team.utils.extensions

import com.sylelor.team.di.net.model.Response
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Runs the subscription on the scheduler returned by Schedulers.c(), despite the Io name.
 */
fun Completable.subscribeOnIo(): Completable = subscribeOn(Schedulers.c())

/**
 * Same scheduler as the Completable variant, applied to a Single.
 */
fun <T : Any?> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.c())

// Emits the payload of a successful response, otherwise fails with ApiErrorException.
fun Single<Response<Any>>.unpackedResponse(): Single<Any> =
    map(UnpackedResponse)
