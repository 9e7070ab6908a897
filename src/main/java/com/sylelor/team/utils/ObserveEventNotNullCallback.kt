/*
 * Accepts a nullable value and forwards it only when it is not null.
 */
package com.sylelor.team.utils

class ObserveEventNotNullCallback<T : Any>(private val callback: (T) -> Unit) : (T?) -> Unit {
    override fun invoke(t: T?) {
        t?.let { callback(it) }
    }
}
