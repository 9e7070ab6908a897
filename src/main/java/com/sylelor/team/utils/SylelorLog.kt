/*
 * Thin wrappers over android.util.Log under one tag, turning null messages into empty strings.
 */
package com.sylelor.team.utils

import android.util.Log

object SylelorLog {
    private const val TAG = "Sylelor"

    @JvmStatic
    fun debug(message: String?) {
        Log.d(TAG, message.orEmpty())
    }

    @JvmStatic
    fun log(message: String?) {
        Log.i(TAG, message.orEmpty())
    }

    @JvmStatic
    @JvmOverloads
    fun error(message: String?, throwable: Throwable? = null) {
        Log.e(TAG, message.orEmpty(), throwable)
    }

    /**
     * An alias of error with the same defaults, logging at error level.
     */
    @JvmStatic
    @JvmOverloads
    fun logError(message: String?, throwable: Throwable? = null) = error(message, throwable)
}
