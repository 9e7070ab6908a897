package com.sylelor.team.di.net.interceptors

import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sylelor.team.di.analytics.firebase.FirebaseAnalyticsTracker
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthManagerDependencies
import com.sylelor.team.di.auth.amplify.AuthTokens
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.utils.UserAgentUtil
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Adds auth, platform, version, user-agent and language headers to every request and logs it to
 * analytics.
 */
class ApisHeadersInterceptor(val context: Context) : Interceptor {
    private var authManagerProvider: Provider<*>
    /**
     * Both graph lookups are lazy, so they run on the first request, not at construction.
     */
    private val analyticsTracker: FirebaseAnalyticsTracker by lazy {
        val appGraphProvider =
            EntryPointAccessors
                .fromApplication(
                    context,
                    ApisHeadersInterceptorProvider::class.java
                )
        appGraphProvider.getFirebaseAnalyticsTracker()
    }
    private val preferences: ApplicationPreferences by lazy {
        EntryPointAccessors
            .fromApplication(
                context,
                ApisHeadersInterceptorProvider::class.java
            ).getApplicationPreferences()
    }

    init {
        authManagerProvider = EntryPointAccessors
            .fromApplication(
                context,
                AuthManagerDependencies::class.java
            ).getProvider()
    }

    private val userAgent = UserAgentUtil.buildUserAgent()

    private val authManager: AuthManager
        get() = authManagerProvider.get() as AuthManager

    /**
     * Intercepts network requests to attach necessary headers and log analytics data.
     *
     * This interceptor performs the following tasks:
     * - Retrieves an authentication token, optionally refreshing it if necessary.
     * - Adds the `Authorization` header with the Bearer token for authenticated requests.
     * - Appends the `os` header with the current Android version.
     * - Adds the `App-Version` header with the app's version name.
     * - Includes a `User-Agent` header for client identification.
     * - Logs network request details to the analytics tracker, including URL, HTTP method,
     *   and request headers.
     *
     * If refreshing the authentication token fails, the error is logged and reported.
     *
     * @param chain The interceptor chain providing access to the request and proceeding with the response.
     * @return The modified HTTP response after applying the headers and proceeding with the chain.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        // Read on each request, so a token refreshed elsewhere is picked up.
        val authTokens = authManager.getAuthTokens()
        // refresh the tokens when the access token is missing or expired
        val authToken = authTokens?.accessToken?.takeIf {
            !it.isExpired()
        } ?: try {
            // Blocks this network thread until the refresh completes; any failure leaves the token
            // null.
            (authManager.refreshAuthTokens().blockingGet() as AuthTokens?)?.accessToken
        } catch (e: Exception) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // A failed refresh does not abort the call: it goes out without an Authorization
            // header.
            null
        }

        // The header is added only when a token with a value exists.
        authToken?.token?.let {
            requestBuilder.addHeader(
                "Authorization",
                "Bearer $it"
            )
        }
        requestBuilder
            .addHeader(
                "os",
                osVersion
            )
            .addHeader(
                "App-Version",
                "TEAM_LIVE_EMPLOYEE 1.9.3"
            )
            .addHeader(
                "User-Agent",
                userAgent
            )
        val appLanguage = preferences.appLanguage
        // Without a stored language, Accept-Language is left unset.
        if (appLanguage != null) {
            requestBuilder
                .addHeader(
                    "Accept-Language",
                    appLanguage
                )
        }
        // Logs the original headers, so headers added above are not in the event.
        analyticsTracker.trackEvent("NETWORK_REQUEST", mapOf<String, Any>(
            "url" to original.url.toString(),
            "http_method" to original.method,
            "request_headers" to original.headers.toMultimap()
        ))

        return chain.proceed(requestBuilder.build())
    }

    companion object {
        // static to reuse across interceptor instances
        private val osVersion = "Android " + Build.VERSION.RELEASE
    }
}
