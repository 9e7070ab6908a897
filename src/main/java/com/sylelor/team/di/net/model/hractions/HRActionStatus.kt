/*
 * States an HR action can report, covering draft, approval, signature and acknowledgment steps and
 * end states such as expired or rejected; each constant is Parcelable, and Gson matches it to the
 * identical uppercase JSON string.
 */
package com.sylelor.team.di.net.model.hractions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class HRActionStatus : Parcelable {
    @SerializedName("APPROVED")
    APPROVED,

    @SerializedName("PENDING_APPROVAL")
    PENDING_APPROVAL,

    @SerializedName("PENDING_SIGN")
    PENDING_SIGN,

    @SerializedName("PENDING_ACKNOWLEDGMENT")
    PENDING_ACKNOWLEDGMENT,

    @SerializedName("ACKNOWLEDGED")
    ACKNOWLEDGED,

    @SerializedName("SIGNED")
    SIGNED,

    @SerializedName("DRAFT")
    DRAFT,

    @SerializedName("EXPIRED")
    EXPIRED,

    @SerializedName("REJECTED")
    REJECTED,
}
