package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Serialized names must match the server values; these decide when poll results can be seen.
 */
@Parcelize
enum class VisualizationMode : Parcelable {

    @SerializedName("REAL_TIME")
    REAL_TIME,
    @SerializedName("CREATOR_ONLY_REAL_TIME")
    CREATOR_ONLY_REAL_TIME,
    @SerializedName("ON_EXPIRY")
    ON_EXPIRY
}
