/*
 * Exposes a one-argument Kotlin lambda as an RxJava Function by delegating apply.
 */
package com.sylelor.team.utils.extensions

import io.reactivex.functions.Function

class FunctionAdapter<T : Any, R : Any>(
    private val function: (T) -> R
) : Function<T, R> {
    override fun apply(value: T): R = function(value)
}
