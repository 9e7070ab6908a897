/*
 * Has the same id, number and text JSON fields as RatingAttribute, but it is a separate Parcelable
 * type decoded by Gson.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingRuleAttribute(
    @SerializedName("id") val id: Long,
    @SerializedName("number") val number: Int,
    @SerializedName("text") val text: String
) : Parcelable
