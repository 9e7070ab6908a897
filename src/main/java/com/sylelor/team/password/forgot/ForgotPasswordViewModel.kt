/*
 * Holds the reset request as a pair of identifier and reCAPTCHA token. resetResult maps each new
 * pair to a fresh PasswordManager call, and observers follow the latest one. It also keeps a
 * loading flag and sends an analytics event.
 */
package com.sylelor.team.password.forgot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.password.PasswordManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val passwordManager: PasswordManager,
    private val brasaRioManager: BrasaRioManager
) : ViewModel() {

    private val resetRequest = MutableLiveData<Pair<String, String>>()

    /**
     * The switchMap runs only while resetResult has an active observer. When a new pair arrives,
     * the previous request's LiveData is replaced.
     */
    val resetResult = resetRequest.switchMap {
        passwordManager.requestPasswordReset(it.first, it.second)
    }

    private val loading = MutableLiveData<Boolean>()

    fun hideLoading() {
        loading.value = false
    }

    fun getLoading(): LiveData<Boolean> = loading

    fun requestReset(email: String, recaptchaResponse: String) {
        // Sets the value directly, so this must be called on the main thread.
        resetRequest.value = email to recaptchaResponse
    }

    fun trackChangePassword() {
        brasaRioManager.trackEventWithParams(BrasaRioXEvent.CHANGE_PASSWORD)
    }
}
