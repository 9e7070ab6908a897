package com.sylelor.team.di.net.interceptors

import android.content.Context
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthManagerDependencies
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * ApiValidatorInterceptor
 *
 * Blocks requests to the API paths listed in [ApiPath].
 *
 */

class ApiValidatorInterceptor(
    context: Context
) : Interceptor {
    /**
     * A Provider is held so AuthManager is fetched on each use rather than at construction.
     */
    private val authManagerProvider: Provider<*>

    private val authManager: AuthManager
        get() = authManagerProvider.get() as AuthManager

    init {
        authManagerProvider = EntryPointAccessors
            .fromApplication(
                context,
                AuthManagerDependencies::class.java
            ).getProvider()
    }

    /** API paths that are blocked **/
    private enum class ApiPath(
        private val pathSegmentRegex: String
    ) {
        /**
         * Matches the whole URL string, so host and query can sit around the
         * brands/<digits>/statistics segment.
         */
        STATISTICS(
            ".*brands/\\d+/statistics.*"
        );

        fun matches(url: String) =
            url.matches(pathSegmentRegex.toRegex())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val url = original.url
        // Blocking applies only while user data is being prepared or a logout is under way.
        if (authManager.isPreparingUserData() || authManager.isLoggingOut()) {
            if (ApiPath.entries.any { it.matches(url.toString()) }) {
                // Thrown as an IOException, so callers see an ordinary network failure and no
                // request is sent.
                throw InvalidApiPathException("Invalid API path: $url")
            }
        }
        return chain.proceed(original)
    }

}
