/*
 * LiveData that hands each value set through setValue to at most one observer. setValue raises the
 * pending flag, and each registered observer is wrapped so that the first wrapper to atomically
 * clear the flag delivers the value. Every other wrapper, and any observer registered after
 * delivery, skips it.
 */
package com.sylelor.team.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class SingleLiveEvent<T> : MutableLiveData<T>() {

    // Set when a new value arrives; cleared once it has been delivered to an observer
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }
        // LiveData registers this wrapper, not the caller's observer object.
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
