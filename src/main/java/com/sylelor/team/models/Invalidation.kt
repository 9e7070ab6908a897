/*
 * Parcelable value that Gson fills from effective_on and frequency_mode; both fields may be null.
 */
package com.sylelor.team.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Invalidation(
        @SerializedName("effective_on") val effectiveOn: String?,
        @SerializedName("frequency_mode") val frequencyMode: FrequencyMode?
) : Parcelable
