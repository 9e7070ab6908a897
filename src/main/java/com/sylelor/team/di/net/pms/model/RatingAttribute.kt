/*
 * Holds one rating attribute that Gson decodes from the keys id, number and text, and that is
 * Parcelable for passing between components.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingAttribute(
    @SerializedName("id") val id: Long,
    @SerializedName("number") val number: Int,
    @SerializedName("text") val text: String
) : Parcelable
