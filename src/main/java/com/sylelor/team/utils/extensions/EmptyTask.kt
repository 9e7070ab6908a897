/*
 * Singleton zero-argument function whose invoke only returns Unit.
 */
package com.sylelor.team.utils.extensions

object EmptyTask : () -> Unit {
    override fun invoke() = Unit
}
