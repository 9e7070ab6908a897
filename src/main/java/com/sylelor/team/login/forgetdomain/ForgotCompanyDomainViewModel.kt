/*
 * This view model validates an email, calls AuthManager.sendDomainReminder, and reports the
 * outcome through four LiveData streams. Invalid input only posts a validation state and never
 * shows loading or starts a request. subscribeResponse, inherited from DisposableViewModel,
 * delivers the response, which posts either sent or error and then clears loading.
 */
package com.sylelor.team.login.forgetdomain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DataValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotCompanyDomainViewModel @Inject constructor(
    private val authManager: AuthManager
) : DisposableViewModel() {
    private val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    private val sentMutable = MutableLiveData<Unit>()
    val sent: LiveData<Unit> = sentMutable

    private val errorMutable = MutableLiveData<ApiError>()
    val error: LiveData<ApiError> = errorMutable

    private val validationMutable = MutableLiveData<EmailValidationState>()
    val validation: LiveData<EmailValidationState> = validationMutable

    private fun hideLoading() {
        loadingMutable.value = false
    }

    private fun showLoading() {
        loadingMutable.value = true
    }

    /**
     * EMPTY is checked first, so "" yields EMPTY instead of being passed to DataValidator.
     */
    private fun validateEmail(email: String) = when {
        email.isEmpty() -> EmailValidationState.EMPTY
        !DataValidator.isValidEmail(email) -> EmailValidationState.INVALID
        else -> EmailValidationState.VALID
    }

    fun sendReminder(email: String) {
        val emailValidation = validateEmail(email)

        if (emailValidation != EmailValidationState.VALID) {
            validationMutable.value = emailValidation
            return
        }

        showLoading()

        subscribeResponse(authManager.sendDomainReminder(email)) {
            when {
                it.isSuccess -> sentMutable.value = Unit
                else -> errorMutable.value = it.error ?: ApiError()
            }

            // Loading is cleared after both the success and the failure branch.
            hideLoading()
        }
    }

    enum class EmailValidationState {
        VALID, EMPTY, INVALID
    }
}
