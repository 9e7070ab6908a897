/*
 * Answers OkHttp auth challenges by retrying the failed request with a bearer token from
 * AuthManager, and refreshes that token when the failed request carried the current one.
 * authenticate counts earlier responses to choose between a retry and signing out, and any failure
 * while building the retry also signs out.
 */
package com.sylelor.team.di.net.authenticators

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.amplify.AuthTokens
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

@Singleton
class TokenAuthenticator @Inject constructor(private val authManagerProvider: Provider<AuthManager>) :
    Authenticator {

    /**
     * Synchronized so that concurrent 401s refresh one at a time. A later caller then finds that
     * the current token differs from the one it sent, and it reuses that token without refreshing.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {

        // The first challenge has 0 prior responses and the second has 1. The third has 2, which
        // stops retrying and signs out.
        return if (countPriorResponses(response) > 1) {
            signOut()
            null
        } else {
            buildRetryRequest(response)
        }
    }

    private fun buildRetryRequest(response: Response): Request? {
        return try {
            if (authManager.isPreparingUserData() || authManager.isLoggingOut()) null else {
                var currentAccessToken = authManager.getAuthTokens()?.accessToken?.token

                // On the first challenge a non-empty current token is reattached as is. From the
                // second challenge on, or when no token is stored, the token is refreshed only if
                // it matches the token on the failed request.
                if (countPriorResponses(response) > 0 || currentAccessToken.isNullOrEmpty()) {
                    // Only update current access token if authorization token failed (and current accessToken is equal to accessToken on failed request)
                    if (extractBearerToken(response.request) == currentAccessToken) {
                        currentAccessToken =
                            (authManager.refreshAuthTokens().blockingGet() as AuthTokens?)?.accessToken?.token
                    }
                }
                currentAccessToken?.let { response.request.withAuthorization(it) } ?: kotlin.run {
                    throw throw IllegalStateException("Token is null")
                }
            }
        } catch (t: Throwable) {
            signOut()
            null
        }
    }

    private fun countPriorResponses(retryCount: Response): Int {
        var result = 0
        var response = retryCount.priorResponse
        while (response != null) {
            result++
            response = response.priorResponse
        }
        return result
    }

    private fun Request.withAuthorization(accessToken: String) = this.newBuilder()
        .header("Authorization", "Bearer $accessToken")
        .build()

    private val authManager: AuthManager
        get() = authManagerProvider.get()

    /**
     * "Bearer abc" gives index 0, offset 7 and result "abc". A missing header gives null.
     */
    private fun extractBearerToken(token: Request): String? =
        token.header("Authorization").let { header ->
            (header ?: "")
                .indexOf("Bearer")
                .let { it + "Bearer".length + 1 }
                .let { authValue ->
                    header
                        ?.takeIf { it.length >= authValue }
                        ?.substring(authValue)
                }
        }

    private fun signOut() {
        if (!(authManager.isPreparingUserData() || authManager.isLoggingOut()))
            authManager.logout(true, authManager.isMasterAccountAuthorized()).subscribe()
    }

    companion object

}
