/*
 * Forwards only non-null content to callback and silently drops null; callback must be assigned
 * before the first non-null call.
 */
package com.sylelor.team.utils

class ObserveSharedEventNotNullCallback : (Any?) -> Unit {
    lateinit var callback: (Any?) -> Unit
    override fun invoke(content: Any?) {
        if (content != null) {
            callback(content)
        }
    }
}
