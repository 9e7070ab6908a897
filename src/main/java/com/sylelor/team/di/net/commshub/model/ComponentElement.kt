/*
 * One item in a Component's elements list, with a nullable type and its text, both var properties
 * that Gson maps.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComponentElement(
    @SerializedName("type") var type: String? = "",
    @SerializedName("text") var text: String
) : Parcelable
