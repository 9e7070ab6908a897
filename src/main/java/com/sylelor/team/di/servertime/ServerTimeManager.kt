/*
 * Provides the current server time, both on demand and as a ticking LiveData.
 */
package com.sylelor.team.di.servertime

import java.time.LocalDateTime

interface ServerTimeManager {
    fun getCurrentTime(): LocalDateTime
    fun getLiveServerTime(): LiveServerTime

    interface ServerTimeChangedListener {
        fun onServerTimeChanged(time: LocalDateTime)
    }
}
