/*
 * Groups a named list of error reasons under a clock category and lookup type, read from JSON and
 * passed as a Parcelable.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorsLookup(
    @SerializedName("category") val category: ClockCategory,
    @SerializedName("error_reasons") val errorReasons: List<ErrorReason>,
    @SerializedName("type") val type: ErrorsLookupType,
    @SerializedName("name") val name: String
) : Parcelable
