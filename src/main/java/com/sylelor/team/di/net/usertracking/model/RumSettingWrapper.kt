/*
 * Unwraps the single setting object, which Gson reads from either the brand_rum_setting key or the
 * rum_setting key.
 */
package com.sylelor.team.di.net.usertracking.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RumSettingWrapper(
    @SerializedName(value = "brand_rum_setting", alternate = ["rum_setting"])
    val rumSetting: RumSetting
) : Parcelable {
    override fun describeContents(): Int = 0
}
