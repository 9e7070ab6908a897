/*
 * Exposes a two-argument Kotlin lambda as an RxJava BiFunction by delegating apply.
 */
package com.sylelor.team.utils.extensions

import io.reactivex.functions.BiFunction

class BiFunctionAdapter<T : Any, U : Any, R : Any>(
    private val function: (T, U) -> R
) : BiFunction<T, U, R> {
    override fun apply(t: T, u: U): R = function(t, u)
}
