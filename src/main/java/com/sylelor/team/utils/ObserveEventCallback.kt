/*
 * Wraps a lambda as a class that forwards every call to it unchanged.
 */
package com.sylelor.team.utils

class ObserveEventCallback<T>(private val callback: (T) -> Unit) : (T) -> Unit {
    override fun invoke(t: T) {
        callback(t)
    }
}
