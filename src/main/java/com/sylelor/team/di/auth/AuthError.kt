/*
 * Wraps a failed authentication as an Exception and turns it into a user-facing string. The
 * failure comes from one of three sources: a backend ApiError, an AmplifyException, or the
 * already-configured flag. getErrorMessage picks one source by fixed priority and resolves it
 * through Context resources. isUserNotMapped checks both error sources for the USER_NOT_MAPPED
 * case. Each companion factory sets exactly one source and leaves the others at their defaults.
 */
package com.sylelor.team.di.auth

import android.content.Context
import com.amplifyframework.AmplifyException
import com.sylelor.team.R
import com.sylelor.team.di.auth.amplify.exception.AmplifyValidationException
import com.sylelor.team.di.auth.amplify.exception.InvalidConfirmationCodeException
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.extensions.toIntOrZero

data class AuthError(
    val apiError: ApiError? = null,
    val amplifyException: AmplifyException? = null,
    val isAmplifyAlreadyConfigured: Boolean = false
) : Exception() {

    /**
     * True when either source reports an unmapped user; one source is enough even if the other is
     * null.
     */
    val isUserNotMapped: Boolean
        get() = isApiUserNotMapped(apiError) || isAmplifyUserNotMapped(amplifyException)

    fun getErrorMessage(context: Context): String {
        // Order matters: the reconfiguration flag wins over any exception, and an Amplify
        // exception wins over an API error, so an instance carrying both reports only the Amplify
        // message.
        return when {
            isAmplifyAlreadyConfigured -> {
                context.getString(R.string.sing_up_error_reconfigured)
            }

            amplifyException != null -> {
                getAmplifyErrorMessage(amplifyException, context)
            }

            apiError != null -> {
                // Uses the backend's own message text rather than a string resource.
                getApiErrorMessage(apiError)
            }

            else -> context.getString(R.string.sign_up_error_unexpected)
        }
    }

    private fun getApiErrorMessage(apiError: ApiError) = apiError.message

    private fun getAmplifyErrorMessage(amplifyException: AmplifyException, context: Context): String {
        return when(amplifyException) {
            is InvalidConfirmationCodeException -> {
                // The MFA method supplies its invalid-code message as a value that toIntOrZero
                // converts to an Int, which is then used as the string resource id.
                context.getString(
                    amplifyException.mfaMethodType.invalidCodeErrorMessage.toIntOrZero()
                )
            }
            is AmplifyValidationException -> {
                context.getString(amplifyException.type.stringRes)
            }
            else -> {
                context.getString(R.string.sign_up_error_unexpected)
            }
        }
    }

    private fun isApiUserNotMapped(apiError: ApiError?): Boolean {
        // Matches only the USER_NOT_MAPPED code; a null ApiError or a null code yields false.
        return apiError != null && apiError.code != null && apiError.code == ApiError.Code.USER_NOT_MAPPED
    }

    private fun isAmplifyUserNotMapped(amplifyException: AmplifyException?): Boolean {
        // Only the AmplifyValidationException subtype carries a validation type, so any other
        // Amplify exception yields false.
        return amplifyException != null && amplifyException is AmplifyValidationException
                && amplifyException.type == AmplifyValidationException.AmplifyValidationType.USER_NOT_MAPPED
    }

    companion object {

        fun fromAmplifyException(amplifyException: AmplifyException): AuthError {
            return AuthError(amplifyException = amplifyException)
        }

        /**
         * Accepts null, which yields an error with no source; getErrorMessage then falls back to
         * the unexpected-error string.
         */
        fun fromApiError(apiError: ApiError?): AuthError {
            return AuthError(apiError = apiError)
        }

        fun fromAlreadyConfigured(): AuthError {
            return AuthError(isAmplifyAlreadyConfigured = true)
        }
    }
}
