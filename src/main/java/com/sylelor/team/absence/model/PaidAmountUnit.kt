/*
 * Units a paid amount is counted in, read by Gson from matching uppercase JSON strings and
 * parcelable.
 */
package com.sylelor.team.absence.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PaidAmountUnit : Parcelable {
    @SerializedName("HOUR")
    HOUR,

    @SerializedName("SHIFT")
    SHIFT,

    @SerializedName("DAY")
    DAY
}
