/*
 * Wraps Amplify's callback-based session fetch in an Rx Single and caches the session's user pool
 * tokens in one field, which getTokens reads.
 */
package com.sylelor.team.di.auth.amplify

import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.core.Amplify
import io.reactivex.Single
import javax.inject.Inject

class TokenProviderImpl @Inject constructor() : TokenProvider {

    private var tokens: AuthTokens? = null

    override fun fetchSession(): Single<AWSCognitoAuthSession> {
        return Single.create { emitter ->
            Amplify.Auth.fetchAuthSession(
                {
                    // Cache the user pool tokens of the fetched session
                    tokens = (it as AWSCognitoAuthSession).userPoolTokensResult.value?.let { tokens ->
                        AuthTokens(
                            tokens.accessToken?.let { accessToken -> AuthToken(accessToken) },
                            tokens.refreshToken?.let { refreshToken -> AuthToken(refreshToken) }
                        )
                    }

                    // The cache is written before success is emitted, so a downstream map such as
                    // refreshTokens already sees the new tokens. A failed fetch leaves the old
                    // tokens in place.
                    emitter.onSuccess(it)
                },
                { emitter.onError(it) }
            )
        }
    }

    override fun refreshTokens(): Single<AuthTokens?> = fetchSession().map { getTokens() }

    override fun getTokens(): AuthTokens? = tokens

    /**
     * This setter exists only on the concrete class and replaces the cache directly.
     */
    fun setTokens(tokens: AuthTokens?) {
        this.tokens = tokens
    }

}
