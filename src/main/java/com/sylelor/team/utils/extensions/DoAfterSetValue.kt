/*
 * Sets result's value, then calls callback with it; because setValue is used, calls must come on
 * the main thread.
 */
package com.sylelor.team.utils.extensions

import androidx.lifecycle.MediatorLiveData

internal class DoAfterSetValue : Function1<Any?, Unit> {
    lateinit var result: MediatorLiveData<Any?>
    lateinit var callback: Function1<Any?, Unit>

    override fun invoke(p1: Any?) {
        result.value = p1
        callback(p1)
    }
}
