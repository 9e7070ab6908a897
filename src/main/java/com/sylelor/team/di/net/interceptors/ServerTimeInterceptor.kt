/*
 * Returns each OkHttp response unchanged, then on the background executor reads its "date" header
 * and passes the parsed LocalDateTime and the response's success flag to every registered
 * listener. A missing header, or a null result from parseDate2, still notifies listeners, with a
 * null date. As a singleton it keeps one listener set, a copy-on-write set, so the executor thread
 * iterates a stable snapshot while addListener runs on other threads.
 */
package com.sylelor.team.di.net.interceptors

import com.sylelor.team.utils.AppExecutors
import com.sylelor.team.utils.extensions.parseDate2
import com.sylelor.team.utils.toLocalDateTime
import java.time.LocalDateTime
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

@Singleton
class ServerTimeInterceptor @Inject constructor() : Interceptor {

    interface ServerTimeInterceptionListener {
        fun onServerTimeIntercepted(date: LocalDateTime?, isSuccess: Boolean)
    }

    /**
     * Copy-on-write set; listeners are added from callers and read on the executor
     * thread.
     */
    private val listeners: MutableSet<ServerTimeInterceptionListener> = CopyOnWriteArraySet()

    private fun dispatchServerTime(response: Response) {
        val sd = parseServerDate(response)
        notifyListeners(sd, response.isSuccessful)
    }

    private fun parseServerDate(response: Response): LocalDateTime? {
        val serverDate = response.header("date")
        if (serverDate != null) {
            val tmpDate = parseDate2(serverDate, "EEE, dd MMM yyyy HH:mm:ss")
            return tmpDate?.toLocalDateTime()
        }
        return null
    }

    private fun notifyListeners(date: LocalDateTime?, isSuccess: Boolean) {
        for (listener in listeners) {
            listener.onServerTimeIntercepted(date, isSuccess)
        }
    }

    fun addListener(serverTimeInterceptionListener: ServerTimeInterceptionListener) {
        listeners.add(serverTimeInterceptionListener)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Dispatch runs after proceed returns, so parsing and listener calls never delay the
        // caller receiving the response.
        AppExecutors.getBackgroundExecutor().execute { dispatchServerTime(response) }
        return response
    }

    companion object
}
