/*
 * One-argument function that accepts any value or null and does nothing.
 */
package com.sylelor.team.utils.extensions

object EmptyValueHandler : (Any?) -> Unit {
    override fun invoke(any: Any?) = Unit
}
