/*
 * Caches Cognito user-pool tokens in a singleton with two slots, one for a user session and one
 * for a master session. refreshTokens wraps fetchAuthTokens, whose Amplify callbacks end in
 * emitTokens or emitError. On success it stores the tokens in the slot chosen by isMasterAccount.
 * getActiveTokens reads the slots according to the auth status, and the clear methods empty them.
 * The slots are plain vars with no locking.
 */
package com.sylelor.team.di.auth.tokens

import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.options.AuthFetchSessionOptions
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.amplify.AuthToken
import com.sylelor.team.di.auth.amplify.AuthTokens
import com.sylelor.team.di.auth.amplify.result.CustomAuthSignInResult
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class TokensManager @Inject constructor(

) {

    /**
     * Set only by a successful non-master refresh; both clear methods null it.
     */
    private var userTokens: AuthTokens? = null
    /**
     * Set only by a successful master refresh; only clearTokens nulls it.
     */
    private var masterTokens: AuthTokens? = null

    private fun setUserTokens(tokens: AuthTokens) {
        userTokens = tokens
    }

    private fun setMasterTokens(tokens: AuthTokens) {
        masterTokens = tokens
    }

    fun clearTokens() {
        masterTokens = null
        userTokens = null
    }

    fun clearUserTokens() {
        userTokens = null
    }

    /**
     * Any other status, including null, reads the user slot first.
     */
    fun getActiveTokens(currentAuthStatus: AuthStatus?): AuthTokens? {
        return when (currentAuthStatus) {
            is AuthStatus.MasterAccountAuthorized -> {
                masterTokens
            }

            else -> {
                // Fall back to the master account's tokens when no user tokens are stored
                userTokens ?: masterTokens
            }
        }
    }

    /**
     * This is a cold Single: each subscription starts a forced session refresh, which ends in
     * emitTokens or emitError.
     */
    fun fetchAuthTokens(awsUserId: String): Single<AuthTokens> {
        return Single.create { emitter ->
            Amplify.Auth.fetchAuthSession(
                AuthFetchSessionOptions.builder().forceRefresh(true).build(),
                { authSession -> emitTokens(emitter, authSession) },
                { awsError -> emitError(emitter, awsError) }
            )
        }
    }

    fun refreshMasterTokens(masterAwsUserId: String): Single<AuthTokens> {
        return refreshTokens(masterAwsUserId, isMasterAccount = true)
    }

    /**
     * Defer reads the cached master tokens and the current Amplify user at subscription time, not
     * when the Single is built.
     */
    fun refreshTokens(awsUserId: String, isMasterAccount: Boolean): Single<AuthTokens> = Single.defer {
        // The served Amplify holds one signed-in user: while a business account is signed in, the
        // master's tokens are the ones kept from its own sign-in
        val kept = masterTokens
        // For example, refreshing master id A while user B, or no user, is signed in returns the
        // cached master tokens without a fetch. If A is signed in, or nothing is cached, it
        // fetches.
        if (isMasterAccount && kept != null && CustomAuthSignInResult.currentAuthUser()?.userId != awsUserId) {
            return@defer Single.just(kept)
        }
        fetchAuthTokens(awsUserId)
            .doOnSuccess {
                // A failed fetch skips this step, so the previous slot value stays in place.
                if (isMasterAccount) {
                    setMasterTokens(it)
                } else {
                    setUserTokens(it)
                }
            }
    }

    companion object {

        private fun emitTokens(emitter: SingleEmitter<AuthTokens>, authSession: AuthSession) {
            val cognitoSession: AWSCognitoAuthSession = (authSession as AWSCognitoAuthSession)
            val tokensResult = cognitoSession.userPoolTokensResult
            // Both a SUCCESS type and a non-null value are needed. Otherwise the result's error,
            // or a generic Throwable when there is none, fails the Single.
            if (tokensResult.type == AuthSessionResult.Type.SUCCESS && tokensResult.value != null) {
                val cognitoUserPoolTokens = tokensResult.value!!
                // A missing access or refresh token becomes a null field, not an error.
                emitter.onSuccess(
                    AuthTokens(
                        cognitoUserPoolTokens.accessToken?.let { AuthToken(it) },
                        cognitoUserPoolTokens.refreshToken?.let { AuthToken(it) }
                    )
                )
            } else {
                emitter.onError(tokensResult.error ?: Throwable("Unknown token error"))
            }
        }

        private fun emitError(emitter: SingleEmitter<AuthTokens>, error: AuthException) {
            emitter.onError(error)
        }
    }
}
