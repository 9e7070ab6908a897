/*
 * LiveData that publishes the server time once per second while it has active observers. It reads
 * the time from ServerTimeManager and reschedules itself on the main looper. Ticking stops when
 * the last observer goes inactive.
 */
package com.sylelor.team.di.servertime

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import java.time.LocalDateTime

class LiveServerTime(private val serverTimeManager: ServerTimeManager) :
    MutableLiveData<LocalDateTime>() {

    private var handler: Handler? = null
    private var tickRunnable: Runnable? = null
    private var paused = false

    private fun startTicking() {
        this.handler = Handler(Looper.getMainLooper())
        paused = false
        tickRunnable = Runnable {
            tick()
        }

        // The first tick runs at once, so observers get a value without waiting for the next
        // second.
        tickRunnable!!.run()
    }

    private fun tick() {
        if (paused) {
            return
        }

        val currentTime = serverTimeManager.getCurrentTime()
        value = currentTime
        val nowMs: Long = SystemClock.uptimeMillis()
        // The next tick is aligned to the next whole second of uptime: nowMs 12345 gives 12345 +
        // 655 = 13000, and nowMs exactly 13000 gives 14000.
        val next = nowMs + (1000 - nowMs % 1000)

        handler!!.postAtTime(tickRunnable!!, next)
    }

    override fun onActive() {
        super.onActive()
        if (hasActiveObservers()) {
            startTicking()
        }
    }

    override fun onInactive() {
        super.onInactive()
        // The flag stops a tick that is already running from rescheduling itself, and
        // removeCallbacks drops the one already posted.
        paused = true
        if (tickRunnable != null) {
            handler!!.removeCallbacks(tickRunnable!!)
        }
    }
}
