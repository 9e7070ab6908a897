/*
 * Shared zero-argument function that does nothing when invoked.
 */
package com.sylelor.team.utils.extensions

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
