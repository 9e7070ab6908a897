/*
 * Describes the wage stream channel named in the settings response, parsed by Gson and Parcelable.
 */
package com.sylelor.team.di.net.earnedwageaccess.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The fields are non-null in Kotlin, but Gson's reflection can still leave them null when a key is
 * missing.
 */
@Parcelize
data class Channel(
    @SerializedName("code")
    val code: WageStreamCode,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
) : Parcelable
