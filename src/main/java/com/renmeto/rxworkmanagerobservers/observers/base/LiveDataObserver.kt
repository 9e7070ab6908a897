/*
 * Wraps a LiveData observer as an RxJava Disposable; disposing it runs onDispose on the main
 * thread, which detaches the observer from the LiveData.
 */
package com.renmeto.rxworkmanagerobservers.observers.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.android.MainThreadDisposable

abstract class LiveDataObserver<T>(liveData: LiveData<T>) : MainThreadDisposable(), Observer<T> {

    private val source = liveData

    override fun onDispose() {
        removeObserver()
    }

    protected fun removeObserver() {
        source.removeObserver(this)
    }

    override fun onChanged(value: T) {
        // Values that arrive after disposal are dropped.
        if (!isDisposed) {
            onValue(value)
        }
    }

    abstract fun onValue(value: T)
}
