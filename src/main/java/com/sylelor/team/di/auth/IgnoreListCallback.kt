/*
 * Accepts a list and does nothing with it, returning Unit.
 */
package com.sylelor.team.di.auth

internal object IgnoreListCallback : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {}
}
