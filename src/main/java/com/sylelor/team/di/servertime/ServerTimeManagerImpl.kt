/*
 * Estimates the server's clock from times that the network interceptor reports. Each valid report
 * becomes a new base that is stamped with the local wall-clock time. Reads add the local time
 * elapsed since then. Registered listeners are told about each new base. The one LiveServerTime
 * instance is created here and returned to every caller.
 */
package com.sylelor.team.di.servertime

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.net.interceptors.ServerTimeInterceptor
import com.sylelor.team.utils.toDate
import com.sylelor.team.utils.toLocalDateTime
import java.time.LocalDateTime
import java.util.Date
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class ServerTimeManagerImpl @Inject constructor(
    serverTimeInterceptor: ServerTimeInterceptor,
    authManager: AuthManager
) : ServerTimeManager, ServerTimeInterceptor.ServerTimeInterceptionListener {
    private var baseTime: LocalDateTime
    private var baseMillis: Long = 0L
    private val listeners = hashSetOf<ServerTimeManager.ServerTimeChangedListener>()
    private val liveServerTime : LiveServerTime
    private var authStatus : AuthStatus? = null

    init {
        // Until the first valid server time arrives, the base is the device clock, so
        // getCurrentTime returns local time.
        baseTime = LocalDateTime.now()
        baseMillis = System.currentTimeMillis()
        serverTimeInterceptor.addListener(this)
        authManager.addAuthStatusListener {updateAuthStatus(it)}
        liveServerTime = LiveServerTime(this)
    }

    private fun updateAuthStatus(status: AuthStatus?) {
        authStatus = status
    }

    private fun notifyListeners(serverTime: LocalDateTime) {
        for(listener in listeners) {
            listener.onServerTimeChanged(serverTime)
        }
    }

    override fun getCurrentTime(): LocalDateTime {
        // last known server time advanced by the local time elapsed since it was received
        val millis = synchronized(this) { baseTime.toDate().time + System.currentTimeMillis() - baseMillis }
        return Date(millis).toLocalDateTime()
    }

    override fun onServerTimeIntercepted(time: LocalDateTime?, isValidValue: Boolean) {
        // Null or invalid values are ignored, and the previous base stays in use.
        if (isValidValue && time != null) {
            synchronized(this) {
                // baseTime and baseMillis are updated together under the same lock that
                // getCurrentTime reads them with, so a read never pairs a new time with an old
                // stamp.
                baseTime = time
                baseMillis = System.currentTimeMillis()
            }
            // Listeners are called outside the lock, on whichever thread the interceptor reports
            // from.
            notifyListeners(time)
        }
    }

    override fun getLiveServerTime(): LiveServerTime {
        return liveServerTime
    }
}
