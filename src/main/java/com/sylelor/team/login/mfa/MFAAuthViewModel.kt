/*
 * Drives the MFA confirmation step of sign-in. Each public action sets loading to true, sends one
 * AuthManager request with the current userName, sets loading to false on either outcome, and then
 * routes the result. Successful results go through handleSignInResult to either the user stream or
 * the challenge stream, and failures go to the error stream. Challenge, user and error values are
 * wrapped in Event, while loading is a plain Boolean.
 */
package com.sylelor.team.login.mfa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.AuthError
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.amplify.exception.InvalidConfirmationCodeException
import com.sylelor.team.di.auth.amplify.result.AuthSignInCustomChallenge
import com.sylelor.team.di.auth.amplify.result.ChallengeType
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class MFAAuthViewModel @Inject constructor(
    private val authManager: AuthManager,
) : DisposableViewModel() {

    private val mutableChallenge: MutableLiveData<Event<AuthSignInCustomChallenge>> =
        MutableLiveData()
    val challenge: LiveData<Event<AuthSignInCustomChallenge>> = mutableChallenge

    private fun postChallenge(challenge: AuthSignInCustomChallenge) {
        mutableChallenge.setValue(Event(challenge))
        // When the challenge is flagged as a retry, an invalid-code error built from the challenge
        // name is posted right after the challenge itself, so observers receive both the new
        // challenge and the failure.
        if (challenge.isRetry)
            mutableError.setValue(
                Event(
                    AuthError.fromAmplifyException(
                        InvalidConfirmationCodeException(challenge.challengeName)
                    )
                )
            )
    }

    /**
     * Typed Any because it receives both the AuthError values built in postChallenge and the raw
     * errors passed to onError by the requests.
     */
    private val mutableError: MutableLiveData<Event<Any>> = MutableLiveData()
    val error: LiveData<Event<Any>> = mutableError

    private val mutableUser: MutableLiveData<Event<SylelorAuthSignInResult>> = MutableLiveData()
    val user: LiveData<Event<SylelorAuthSignInResult>> = mutableUser

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = mutableLoading

    private fun handleSignInResult(signInResult: SylelorAuthSignInResult) {
        when {
            // The result is posted only when sign-in is complete and carries a user or is the
            // master's (whose accounts the caller goes on with). Otherwise a
            // pending challenge is shown, and if neither holds only a log line is written.
            signInResult.isSignInComplete && (signInResult.user != null || signInResult.isMasterUser) -> postUser(signInResult)
            signInResult.challenge != null -> postChallenge(signInResult.challenge)
            else -> Timber.i("SignIn is not completed and verification challenge is not found.")
        }
    }

    private fun postUser(signInResult: SylelorAuthSignInResult) {
        mutableUser.setValue(Event(signInResult))
    }

    /**
     * Empty until the caller assigns it. Every request below sends this value, so it must be set
     * before any action is called.
     */
    var userName: String = ""

    fun resendMFACode() {
        mutableLoading.setValue(true)
        // All three requests pass the same CONFIRM_SIGN_IN_REQ_ID to subscribeLastSingle. In both
        // callbacks loading is set to false before the result or error is posted.
        authManager.resendSignUpCode(userName).subscribeLastSingle(
            CONFIRM_SIGN_IN_REQ_ID,
            onSuccess = { signInResult ->
                mutableLoading.setValue(false)
                handleSignInResult(signInResult)
            },
            onError = { error ->
                mutableLoading.setValue(false)
                mutableError.setValue(Event(error))
            }
        )
    }

    fun switchSignInMFAMethod(mfaMethodType: ChallengeType) {
        mutableLoading.setValue(true)
        // Same flow as resendMFACode, but asks AuthManager to answer the challenge with the chosen
        // ChallengeType instead.
        authManager.respondToAuthChallenge(mfaMethodType, userName).subscribeLastSingle(
            CONFIRM_SIGN_IN_REQ_ID,
            onSuccess = { signInResult ->
                mutableLoading.setValue(false)
                handleSignInResult(signInResult)
            },
            onError = { error ->
                mutableLoading.setValue(false)
                mutableError.setValue(Event(error))
            }
        )
    }

    fun confirmSignIn(confirmationCode: String) {
        mutableLoading.setValue(true)
        authManager.answerCustomChallenge(confirmationCode, userName).subscribeLastSingle(
            CONFIRM_SIGN_IN_REQ_ID,
            onSuccess = { signInResult ->
                mutableLoading.setValue(false)
                handleSignInResult(signInResult)
            },
            onError = { error ->
                mutableLoading.setValue(false)
                mutableError.setValue(Event(error))
            }
        )
    }

    companion object {
        private const val CONFIRM_SIGN_IN_REQ_ID = "CONFIRM_SIGN_IN_REQ_ID"
    }

}
