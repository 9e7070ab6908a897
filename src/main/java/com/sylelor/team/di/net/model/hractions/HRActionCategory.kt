/*
 * Categories that HRActionTemplate reads from the JSON "type" key; Gson matches each constant by
 * its exact uppercase string.
 */
package com.sylelor.team.di.net.model.hractions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class HRActionCategory : Parcelable {
    @SerializedName("COMMENDATION")
    COMMENDATION,

    @SerializedName("DISCIPLINARY")
    DISCIPLINARY,

    @SerializedName("OTHER")
    OTHER,
}
