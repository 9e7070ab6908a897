/*
 * Adapts a Kotlin lambda to an RxJava Consumer by delegating accept.
 */
package com.sylelor.team.utils.extensions

import io.reactivex.functions.Consumer

class ConsumerAdapter<T : Any?>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) = function(value)
}
