/*
 * Wraps the list Gson reads from the key rating_attributes; it is Parcelable, like each of its
 * elements.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingRule(
    @SerializedName("rating_attributes") val ratingAttributes: List<RatingAttribute>
) : Parcelable
