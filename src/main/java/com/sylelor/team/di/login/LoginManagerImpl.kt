/*
 * Runs the sign-in flows by chaining Amplify authentication calls with backend API requests as
 * RxJava Singles. Password sign-in and MFA confirmation first get a result from the auth manager.
 * Once signed in, initUserSession refreshes the token, marks the user logged in in preferences and
 * loads the session user, which getSessionUser saves through the auth handler. In the three
 * sign-in paths, failures are recorded to Firebase, and Amplify errors are turned into AuthError
 * before being re-emitted. Logout sends the stored refresh token to the backend.
 */
package com.sylelor.team.di.login

import android.app.Activity

import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.AuthProvider
import com.sylelor.team.di.analytics.firebase.FirebaseEvent
import com.sylelor.team.di.analytics.firebase.FirebaseTracker
import com.sylelor.team.di.auth.AuthError
import com.sylelor.team.di.auth.AuthHandler
import com.sylelor.team.di.auth.amplify.AmplifyAuthManager
import com.sylelor.team.di.auth.amplify.TokenProvider
import com.sylelor.team.di.auth.amplify.result.MFAMethodType
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.core.CoreApisExecutor
import com.sylelor.team.di.net.core.model.LogoutBody
import com.sylelor.team.di.net.core.model.UserMFAStatus
import com.sylelor.team.di.net.corereader.CoreReaderApisExecutor
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.models.User
import com.sylelor.team.utils.extensions.unwrapResponse

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

internal class LoginManagerImpl @Inject constructor(
    private val coreApisExecutor: CoreApisExecutor,
    private val authHandler: AuthHandler,
    private val amplifyAuthManager: AmplifyAuthManager,
    private val applicationPreferences: ApplicationPreferences,
    private val tokenProvider: TokenProvider,
    private val coreReaderApisExecutor: CoreReaderApisExecutor,
    private val firebaseTracker: FirebaseTracker
) : LoginManager {
    override fun login(username: String, password: String): Single<SylelorAuthSignInResult> =
        amplifyAuthManager.signIn(username, password).flatMap { signInResult ->
            val resultObject: SylelorAuthSignInResult =
                SylelorAuthSignInResult(signInResult.isSignedIn, challenge = signInResult.challenge)
            // When signed in, the MFA status is checked first; if MFA setup is still required, the
            // result carries only that status, and no token refresh or user load happens.
            when (signInResult.isSignedIn) {
                true -> {
                    fetchUser().flatMap {
                        if (it.mfaSetupRequired) Single.just(
                            resultObject.copy(
                                mfaStatus = it
                            )
                        )
                        else initUserSession().map { user ->
                            resultObject.copy(
                                mfaStatus = it,
                                user = user
                            )
                        }
                    }
                }
                // Not signed in means a challenge is pending, so the result goes back unchanged
                // with its challenge for the caller to answer.
                false -> Single.just(resultObject)
            }
        }.onErrorResumeNext {
            // This handler catches failures from sign-in, the MFA status fetch and session setup
            // alike, and records the original exception before mapping it.
            firebaseTracker.recordException(Exception(it))
            firebaseTracker.logEvent(FirebaseEvent.LOGIN_FAILURE, "login\n" + it.stackTraceToString())
            // Only this path maps ApiErrorException to AuthError; confirmSignIn passes such errors
            // on unchanged.
            return@onErrorResumeNext when (it) {
                is AmplifyException -> Single.error(AuthError.fromAmplifyException(it))
                is ApiErrorException -> Single.error(AuthError.fromApiError(it.apiError))
                else -> Single.error(it)
            }
        }

    override fun confirmMfaMethod(mfaMethodType: MFAMethodType): Single<SylelorAuthSignInResult> {
        // The chosen MFA method goes through the same confirmation call as a typed code, using its
        // switchCode value.
        return confirmSignIn(mfaMethodType.switchCode)
    }

    override fun confirmSignIn(confirmationCode: String): Single<SylelorAuthSignInResult> =
        amplifyAuthManager.confirmSignIn(confirmationCode).flatMap {
            val resultObject: SylelorAuthSignInResult =
                SylelorAuthSignInResult(it.isSignedIn, challenge = it.challenge)
            when (it.isSignedIn) {
                // After a successful confirmation, session setup starts directly, with no MFA
                // status check.
                true -> initUserSession().map { user ->
                    resultObject.copy(user = user)
                }
                false -> Single.just(resultObject)
            }
        }.onErrorResumeNext {
            firebaseTracker.recordException(Exception(it))
            firebaseTracker.logEvent(FirebaseEvent.LOGIN_FAILURE, "confirmSignIn\n" + it.stackTraceToString())
            return@onErrorResumeNext when (it) {
                is AmplifyException -> Single.error(AuthError.fromAmplifyException(it))
                else -> Single.error(it)
            }
        }

    override fun lookupDomain(domainName: String) =
        coreApisExecutor.lookupDomain(domainName)

    override fun loginWithCustomAuthProvider(
        authProvider: AuthProvider,
        callingActivity: Activity
    ): Single<Response<User>> = amplifyAuthManager.signInWithProvider(authProvider, callingActivity).flatMap {
        coreApisExecutor.getCurrentUser()
    }.doOnSuccess { response ->
        if (response.data == null) {
            // A user response without data counts as a failed login, so the provider session is
            // signed out. The thrown AuthError then reaches onErrorResumeNext below, which logs it
            // and re-emits it.
            amplifyAuthManager.signOut()
            throw AuthError.fromApiError(response.error)
        }
    }.onErrorResumeNext {
        firebaseTracker.recordException(Exception(it))
        firebaseTracker.logEvent(
            FirebaseEvent.LOGIN_FAILURE,
            "loginWithCustomAuthProvider\n" + it.stackTraceToString()
        )
        return@onErrorResumeNext when (it) {
            is AmplifyException -> Single.error(AuthError.fromAmplifyException(it))
            else -> Single.error(it)
        }
    }

    override fun getSessionUser(): Single<User> {
        // Results are delivered on the main thread. A response that is not a success becomes an
        // AuthError thrown in map.
        return coreReaderApisExecutor.getSessionUser()
            .observeOn(AndroidSchedulers.mainThread())
            // the user is stored only after downstream has received it
            .doAfterSuccess { response ->
                if (response.isSuccess && response.data != null) {
                    // The user type is overwritten before the user is saved through the auth
                    // handler.
                    response.data.userType = "basic-user"
                    authHandler.saveUser(response.data)
                }
            }
            .map { response ->
                return@map if (response.isSuccess) response.data!! else throw AuthError.fromApiError(response.error)
            }
    }

    /**
     * When no tokens or no refresh token are available, an empty string is sent, so the logout
     * request is still made.
     */
    override fun logout(): Completable =
        coreApisExecutor.logout(
            LogoutBody(
                tokenProvider.getTokens()?.refreshToken?.value.orEmpty()
            )
        ).ignoreElement()

    /**
     * Resending reuses the confirmation path with the fixed code "RESEND_MFA", so its result has
     * the same shape as confirmSignIn.
     */
    override fun resendMfaCode(): Single<SylelorAuthSignInResult> = confirmSignIn("RESEND_MFA")

    /**
     * Used only by login, to decide whether session setup may proceed.
     */
    private fun fetchUser(): Single<UserMFAStatus> = coreApisExecutor.getUserMfaStatus().unwrapResponse()

    private fun initUserSession(): Single<User> {
        // The token refresh must finish before the login is marked and the session user is
        // requested; the refresh value itself is not used.
        return amplifyAuthManager.refreshToken().flatMap {
            applicationPreferences.markLoggedIn()
            getSessionUser()
        }
    }
}
