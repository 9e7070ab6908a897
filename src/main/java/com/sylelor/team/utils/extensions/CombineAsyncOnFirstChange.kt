/*
 * Observer that, on each incoming value, runs transform(value, source.value) on the computation
 * scheduler and posts the emitted result into result.
 */
package com.sylelor.team.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class CombineAsyncOnFirstChange : Function1<Any?, Unit> {
    lateinit var source: LiveData<Any?>
    lateinit var transform: Function2<Any?, Any?, Single<Any?>>
    lateinit var result: MediatorLiveData<Any?>
    var onError: Function1<Throwable, Unit>? = null

    override operator fun invoke(p1: Any?) {
        // While source holds null, the change is dropped and transform is never called.
        source.value?.let {
            // Result arrives on a background thread, hence postValue.
            transform(p1, it)
                    .subscribeOn(Schedulers.computation())
                    .subscribe({ result.postValue(it) }, { onError?.invoke(it) })
        }
    }
}
