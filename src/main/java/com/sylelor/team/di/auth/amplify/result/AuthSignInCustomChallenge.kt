/*
 * Carries one custom sign-in challenge as Gson reads it from upper-case keys such as
 * CHALLENGE_NAME, and is Parcelable so it can be written into a Parcel.
 */
package com.sylelor.team.di.auth.amplify.result

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * otherEnabledMfaMethods is recomputed on each read: enabled [SMS_MFA, TOTP_MFA] with challenge
 * TOTP_MFA gives [SMS_MFA], and null enabledMfaMethods gives null.
 */
@Parcelize
data class AuthSignInCustomChallenge(
    @SerializedName("CHALLENGE_NAME")
    val challengeName: ChallengeType,
    @SerializedName("CHALLENGE_DESCRIPTION")
    val challengeDescription: String?,
    @SerializedName("CODE_DELIVERY_DESTINATION")
    val codeDeliveryDestination: String?,
    @SerializedName("PREFERRED_MFA_METHOD")
    val preferredMfaMethod: ChallengeType?,
    @SerializedName("ENABLED_MFA_METHODS")
    val enabledMfaMethods: List<ChallengeType>?,
    @SerializedName("IS_RETRY")
    val isRetry: Boolean
) : Parcelable {
    // Enabled MFA methods other than the current challenge
    val otherEnabledMfaMethods: List<ChallengeType>?
        get() = enabledMfaMethods?.filter { it != challengeName }
}
