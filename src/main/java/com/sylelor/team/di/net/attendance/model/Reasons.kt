/*
 * Gson model of a reason's id and name, made Parcelable so it can be passed in Android Bundles.
 */
package com.sylelor.team.di.net.attendance.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Reasons(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String
) : Parcelable
