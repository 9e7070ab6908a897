/*
 * Maps authentication failures to an AmplifyException. Credential failures become
 * INVALID_USERNAME_OR_PASSWORD. Otherwise the text after the last colon of a service or
 * code-validation error message is looked up as an AmplifyValidationType name. Text with no
 * matching name yields null. When no such text exists, an AmplifyException is returned unchanged
 * and anything else yields null.
 */
package com.sylelor.team.di.auth.amplify.exception

import com.amazonaws.AmazonServiceException
import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.cognito.exceptions.service.CodeValidationException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotFoundException
import com.amplifyframework.auth.exceptions.NotAuthorizedException

object AmplifyAuthExceptionHandler {
    /**
     * The match is exact and case-sensitive against enum constant names.
     */
    private fun findValidationType(validationException: String): AmplifyValidationException.AmplifyValidationType? {
        return AmplifyValidationException.AmplifyValidationType.values().firstOrNull { value ->
            value.name == validationException
        }
    }

    fun toAmplifyException(throwable: Throwable): AmplifyException? {
        // NotAuthorizedException is also accepted as the cause, so wrapped credential errors map
        // the same way.
        if (throwable is NotAuthorizedException ||
            throwable is UserNotFoundException ||
            throwable.cause is NotAuthorizedException
        ) {
            return AmplifyValidationException.AmplifyValidationType.INVALID_USERNAME_OR_PASSWORD.run {
                AmplifyValidationException(this)
            }
        }

        val amplifyException = throwable as? AmazonServiceException
            ?: throwable.cause as? AmazonServiceException

        val cognitoException = throwable as? CodeValidationException

        var validationException: String? = null

        if (amplifyException != null) {
            // "Error: USER_NOT_MAPPED." splits into two parts; the last loses its dots and
            // whitespace, giving "USER_NOT_MAPPED". A message with no colon leaves the value null.
            val errorSplit = amplifyException.errorMessage.split(":")
            if (errorSplit.size > 1) {
                validationException = errorSplit.lastOrNull()?.replace(".", "")?.trim()
            }
        }

        // Try the error message instead
        if (validationException == null && cognitoException != null) {
            // This path is consulted only when the service message produced nothing.
            val errorSplit: List<String>? = cognitoException.message?.split(":")
            if (errorSplit != null && errorSplit.size > 1) {
                validationException = errorSplit.lastOrNull()?.replace(".", "")?.trim()
            }
        }

        return if (validationException != null) {
            findValidationType(validationException)?.let { AmplifyValidationException(it) }
        } else {
            if (throwable is AmplifyException) {
                return throwable
            }

            null
        }
    }
}
