/*
 * Gson-mapped, Parcelable reason entry: a numeric id plus the text read from the JSON "text" key.
 */
package com.sylelor.team.di.net.model.hractions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HRActionReason(
    @SerializedName("id")
    val id: Long,

    @SerializedName("text")
    val reasonText: String,
) : Parcelable
