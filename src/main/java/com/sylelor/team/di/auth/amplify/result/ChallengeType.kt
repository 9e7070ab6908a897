/*
 * Lists the challenge kinds Gson can read, each under a serialized name equal to its own name. The
 * four MFA kinds carry a switch code and string resources for a title and an invalid-code message.
 */
package com.sylelor.team.di.auth.amplify.result

import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.sylelor.team.R
import kotlinx.parcelize.Parcelize

/**
 * All three properties default to null, so callers must handle null for kinds that set none.
 */
@Parcelize
enum class ChallengeType(
    /**
     * Code sent to switch to this MFA method.
     */
    val switchCode: String? = null,
    @StringRes val title: Int? = null,
    @StringRes val invalidCodeErrorMessage: Int? = null
) : Parcelable {
    /**
     * Each MFA entry's switchCode is its name with a SWITCH_ prefix, e.g. SMS_MFA gives
     * SWITCH_SMS_MFA.
     */
    @SerializedName("SMS_MFA")
    SMS_MFA(
        switchCode = "SWITCH_SMS_MFA",
        title = R.string.challenge_type_sms,
        invalidCodeErrorMessage = R.string.challenge_type_sms_invalid_code_error
    ),
    @SerializedName("EMAIL_MFA")
    EMAIL_MFA(
        switchCode = "SWITCH_EMAIL_MFA",
        title = R.string.challenge_type_email,
        invalidCodeErrorMessage = R.string.challenge_type_email_invalid_code_error
    ),
    @SerializedName("PASSCODES_MFA")
    PASSCODES_MFA(
        switchCode = "SWITCH_PASSCODES_MFA",
        title = R.string.challenge_type_passcodes,
        invalidCodeErrorMessage = R.string.challenge_type_passcodes_invalid_code_error
    ),
    @SerializedName("TOTP_MFA")
    TOTP_MFA(
        switchCode = "SWITCH_TOTP_MFA",
        title = R.string.challenge_type_totp,
        invalidCodeErrorMessage = R.string.challenge_type_totp_invalid_code_error
    ),

    /**
     * This entry and the next set no arguments, so switchCode, title and invalidCodeErrorMessage
     * are all null.
     */
    @SerializedName("LOCALIZATION_PLAIN_PASSWORD")
    LOCALIZATION_PLAIN_PASSWORD,
    @SerializedName("PROVIDE_PASSWORDLESS_LOGIN_METHOD")
    PROVIDE_PASSWORDLESS_LOGIN_METHOD
}
