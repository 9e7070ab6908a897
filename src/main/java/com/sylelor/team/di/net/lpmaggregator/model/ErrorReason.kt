/*
 * Parcelable error reason read from the JSON fields status, code, id and name; every field except
 * id may be null.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorReason(
    @SerializedName("status") val status: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?
) : Parcelable
