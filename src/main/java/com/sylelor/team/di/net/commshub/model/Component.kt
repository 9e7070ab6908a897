/*
 * Pairs a nullable type string with a list of ComponentElement items, both var properties that
 * Gson maps from JSON.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Component(
    @SerializedName("type") var type: String? = "",
    @SerializedName("elements") var elements: List<ComponentElement>
) : Parcelable
