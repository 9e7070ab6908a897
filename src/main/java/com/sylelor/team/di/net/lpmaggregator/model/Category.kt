/*
 * Parcelable category read from JSON by code, name and id, with the id held as a Double.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: Double
) : Parcelable
