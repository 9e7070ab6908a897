/*
 * Passes each value to consumer and drops its result; set consumer before invoke.
 */
package com.sylelor.team.utils.extensions

class ConsumerForwarder<T : Any?> : (T) -> Unit {
    lateinit var consumer: (T) -> Any

    override fun invoke(value: T) = deliver(value)

    private fun deliver(value: T) {
        consumer(value)
    }
}
