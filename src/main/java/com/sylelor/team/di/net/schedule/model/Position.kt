/*
 * Parcelable Gson model of a schedule position: an id plus optional name, code and color text.
 */
package com.sylelor.team.di.net.schedule.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Position(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("color") val color: String?
) : Parcelable
