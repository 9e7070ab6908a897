/*
 * Lists the supported MFA methods, each with a switch code string and string resources for its
 * display title and invalid-code error. Parcelable lets a value travel in Bundles.
 */
package com.sylelor.team.di.auth.amplify.result

import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.sylelor.team.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MFAMethodType(val switchCode: String, @StringRes val title: Int, @StringRes val invalidCodeErrorMessage: Int) : Parcelable {

    /**
     * Gson maps each constant through its SerializedName, so renaming a constant leaves its JSON
     * form unchanged.
     */
    @SerializedName("SMS_MFA")
    SMS_MFA("SWITCH_SMS_MFA", R.string.text_sms, R.string.message_error_invalid_sms_code),

    @SerializedName("EMAIL_MFA")
    EMAIL_MFA("SWITCH_EMAIL_MFA", R.string.text_email, R.string.message_error_invalid_email_code),

    @SerializedName("PASSCODES_MFA")
    PASSCODES_MFA("SWITCH_PASSCODES_MFA", R.string.message_passcode, R.string.message_error_invalid_passcode),

    @SerializedName("TOTP_MFA")
    TOTP_MFA("SWITCH_TOTP_MFA", R.string.text_authenticator_app, R.string.message_error_invalid_authenticator_code)

}
