/*
 * Lists the period units; Gson maps each constant to its matching upper-case JSON string, and that
 * string stays fixed even if a constant is renamed.
 */
package com.sylelor.team.di.net.model.hractions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PeriodUnit : Parcelable {
    @SerializedName("DAY")
    DAY,

    @SerializedName("WEEK")
    WEEK,

    @SerializedName("MONTH")
    MONTH,

    @SerializedName("YEAR")
    YEAR
}
