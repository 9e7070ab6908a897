/*
 * An auth exception that uses its type's name as both message and recovery suggestion, with each
 * type carrying a string resource for user-facing text.
 */
package com.sylelor.team.di.auth.amplify.exception

import androidx.annotation.StringRes
import com.amplifyframework.auth.AuthException
import com.sylelor.team.R

class AmplifyValidationException(val type: AmplifyValidationType) :
    AuthException(type.name, type.name) {

    /**
     * Constant names must equal the parsed error text, since AmplifyAuthExceptionHandler looks
     * them up by name. The two credential types share one string.
     */
    enum class AmplifyValidationType(@param:StringRes val stringRes: Int) {
        INVALID_CREDENTIALS(R.string.error_invalid_credentials),
        INVALID_USERNAME_OR_PASSWORD(R.string.error_invalid_credentials),
        USER_NOT_MAPPED(R.string.error_user_not_mapped),
        INVALID_PREFERRED_USERNAME(R.string.error_invalid_preferred_username),
        INVALID_EMAIL_ADDRESS(R.string.error_invalid_email_address),
        EMAIL_ADDRESS_REQUIRED(R.string.error_user_no_verified_email),
        USER_MISSING_REQUIRED_ATTRIBUTES(R.string.error_user_missing_required_attributes),
        INVALID_PHONE_NUMBER(R.string.invalid_phone_number),
        IDENTITY_ALREADY_MAPPED(R.string.error_identity_already_mapped),
    }
}
