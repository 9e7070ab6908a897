/*
 * Gson body sending a verification code, with type defaulting to PHONE.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

data class PhoneVerificationCodeBody(
    @SerializedName("verification_code")
    val code: String? = null,
    @SerializedName("type")
    val type: Type = Type.PHONE
)
