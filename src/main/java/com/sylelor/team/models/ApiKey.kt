/*
 * Wraps the single current_key value from JSON so it can be passed as a Parcelable.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiKey(
    @SerializedName("current_key")
    val currentKey: String
) : Parcelable
