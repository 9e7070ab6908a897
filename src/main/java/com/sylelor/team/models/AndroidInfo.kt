/*
 * Pairs a certificate hash with a package name. Gson reads both from snake_case JSON keys, and the
 * class is Parcelable.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AndroidInfo(
    @SerializedName("certificate_hash")
    val certificateHash: String,
    @SerializedName("package_name")
    val packageName: String
) : Parcelable
