/*
 * Runs the login screen's sign-in flows. `login` trims the typed text and rejects it if empty,
 * emitting INVALID_EMAIL on `validationEvent`; otherwise it reduces the text to a domain and asks
 * `AuthManager` for that domain's sign-in options, publishing the answer on `responseEvent`.
 * `loginWithSocialProvider` runs an SSO sign-in on the io scheduler, delivers its data on the main
 * thread through `federatedEvent`, and routes failures to `errorEvent`. All flows share the
 * loading flag, which goes on when a request starts and off on a response, a warning or an error,
 * but stays on once success is emitted.
 */
package com.sylelor.team.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.amplifyframework.auth.AuthProvider
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.net.core.model.DynamicSsoResponse
import com.sylelor.team.di.net.core.model.FederatedResponse
import com.sylelor.team.di.net.core.model.SsOResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.regex.Pattern

import javax.inject.Inject

@HiltViewModel
class GenericLoginViewModel @Inject constructor(
    private val authManager: AuthManager
) : DisposableViewModel() {

    var email: String? = null

    /**
     * Starts false; every flow changes it through `showLoading` and `hideLoading`, and observers
     * only get the read-only `loadingLiveData`.
     */
    private val loading = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = loading
    val responseEvent = SingleLiveEvent<Response<DynamicSsoResponse>>()
    val validationEvent = SingleLiveEvent<LoginValidationStatus>()
    val errorEvent = SingleLiveEvent<Throwable>()
    val federatedEvent = SingleLiveEvent<FederatedResponse>()
    private val success = MutableLiveData<Event<Unit>>()
    val successEvent: LiveData<Event<Unit>> get() = success

    private fun validateEmail(email: String?): LoginValidationStatus {
        // Only null or empty text counts as invalid; since `login` passes trimmed text,
        // whitespace-only input fails, while any other text passes, with or without an '@'.
        return if (!email.isNullOrEmpty()) LoginValidationStatus.VALID else LoginValidationStatus.INVALID_EMAIL
    }

    // Without an '@' the input is treated as a web address and reduced to its domain
    private fun extractDomain(emailAddress: String): String {
        if (emailAddress.contains("@")) {
            return emailAddress.substring(emailAddress.indexOf("@") + 1)
        }

        val trimmed = emailAddress.trim { it <= ' ' }
        val pregMatcher = Pattern.compile("(?:http[s]?://)?(?:www\\.)?(.+\\.)(com|au\\.uk|co\\.in|be|in|uk|org\\.in|org|net|edu|gov|mil)")
        val matcher = pregMatcher.matcher(trimmed)
        val groupCount = 2

        return if (matcher.find() && matcher.groupCount() == groupCount) {
            matcher.group(1) + matcher.group(2)
        } else {
            // When no listed ending is found, the original input comes back untrimmed.
            emailAddress
        }
    }

    fun hideLoading() {
        loading.value = false
    }

    fun onSocialLoginSuccess() {
        showLoading()
        success.value = Event(Unit)
    }

    fun login(email: String) {
        when (val status = validateEmail(email.trim())) {
            LoginValidationStatus.VALID -> {
                showLoading()
                // Validation and domain extraction both run on the trimmed input, so surrounding
                // spaces do not reach the domain after an '@'.
                subscribeResponse(authManager.loginWithDomain(extractDomain(email.trim()))) {
                    // At runtime only the `Response` class is checked, because the type argument
                    // is erased; a different payload type would fail later, where its data is
                    // read.
                    @Suppress("UNCHECKED_CAST")
                    responseEvent.value = it as Response<DynamicSsoResponse>
                    hideLoading()
                }
            }
            else -> {
                validationEvent.value = status
            }
        }
    }

    fun loginWithSocialProvider(channel: SsOResponse, authProvider: AuthProvider, callingActivity: GenericLoginActivity) {
        showLoading()
        authManager.signInWithSso(channel, authProvider, callingActivity)
            .doAfterSuccess {
                // Only a SUCCESS status touches loading here: with warnings the spinner is dropped
                // and the user stays on the screen, otherwise success is emitted with loading left
                // on.
                if (it.status == Status.SUCCESS) {
                    if (it.data?.hasWarnings == true) {
                        hideLoading()
                    } else {
                        onSocialLoginSuccess()
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Data is posted for any status that carries it, including the warning case.
                it.data?.let { data ->
                    federatedEvent.value = data
                }
            }, {
                // A failed sign-in reports the error and clears loading so the user can retry.
                errorEvent.value = it
                hideLoading()
            })
            .addDisposable()
    }

    fun logout() {
        // Logout failures are only printed; no event or loading change follows.
        addLazyDisposable {
            authManager.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    it.printStackTrace()
                })
        }
    }

    enum class LoginValidationStatus {
        VALID,
        INVALID_EMAIL
    }

    fun showLoading() {
        loading.value = true
    }
}
