/*
 * Verification states that Gson reads from JSON, with each serialized value equal to its constant
 * name.
 */
package com.sylelor.team.models

import com.google.gson.annotations.SerializedName

enum class VerifyStatus {
    @SerializedName("VERIFIED")
    VERIFIED,
    @SerializedName("PENDING_VERIFICATION")
    PENDING_VERIFICATION,
    @SerializedName("NOT_VERIFIED")
    NOT_VERIFIED;
}
