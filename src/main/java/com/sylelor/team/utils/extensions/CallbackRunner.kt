/*
 * RxJava Action that calls callback on each run; assign callback before use.
 */
package com.sylelor.team.utils.extensions

import io.reactivex.functions.Action

class CallbackRunner : Action {
    lateinit var callback: () -> Any

    override fun run() {
        callback()
    }
}
