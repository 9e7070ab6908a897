/*
 * Gson reads the package name from the package_name key, and @Parcelize makes it Parcelable.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AndroidClientInfo(
    @SerializedName("package_name")
    val packageName: String
) : Parcelable
