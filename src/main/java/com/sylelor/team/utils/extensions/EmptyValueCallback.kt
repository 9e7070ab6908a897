/*
 * Takes any nullable value and discards it without side effects.
 */
package com.sylelor.team.utils.extensions

object EmptyValueCallback : (Any?) -> Unit {
    override fun invoke(any: Any?) = Unit
}
