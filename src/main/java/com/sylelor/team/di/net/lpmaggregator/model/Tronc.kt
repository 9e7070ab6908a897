/*
 * Holds the list read from the JSON key sources as a Parcelable value.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tronc(
        @SerializedName("sources") val sources: List<Source>?
) : Parcelable
