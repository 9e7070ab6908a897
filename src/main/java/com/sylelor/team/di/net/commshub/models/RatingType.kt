/*
 * Rating kinds; each SerializedName equals the constant's own name, so Gson reads and writes
 * exactly STARS or NUMERIC.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RatingType : Parcelable {
    @SerializedName("STARS")
    STARS,
    @SerializedName("NUMERIC")
    NUMERIC
}
