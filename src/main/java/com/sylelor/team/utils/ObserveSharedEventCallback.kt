/*
 * Function object that forwards every argument to callback, which must be assigned before the
 * first invoke or the lateinit read throws.
 */
package com.sylelor.team.utils

class ObserveSharedEventCallback : (Any?) -> Unit {
    lateinit var callback: (Any?) -> Unit
    override fun invoke(content: Any?) {
        callback(content)
    }
}
