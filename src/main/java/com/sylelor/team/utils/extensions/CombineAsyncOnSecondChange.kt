/*
 * On each incoming value, runs transform(source.value, value) on the computation scheduler; a
 * success is posted into result, and a failure goes to onError if one is set.
 */
package com.sylelor.team.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Mirror of CombineAsyncOnFirstChange: the incoming value is the second transform argument.
 */
internal class CombineAsyncOnSecondChange : Function1<Any?, Unit> {
    lateinit var source: LiveData<Any?>
    lateinit var transform: Function2<Any?, Any?, Single<Any?>>
    lateinit var result: MediatorLiveData<Any?>
    var onError: Function1<Throwable, Unit>? = null

    override fun invoke(p1: Any?) {
        // A null source value skips the call, so nothing is posted until source has a value.
        source.value?.let {
            transform(it, p1)
                    .subscribeOn(Schedulers.computation())
                    .subscribe({ result.postValue(it) }, { onError?.invoke(it) })
        }
    }

}
