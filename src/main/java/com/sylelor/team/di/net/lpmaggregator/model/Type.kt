/*
 * Gson-mapped type name with its start date kept as raw, unparsed text; Parcelable via
 * kotlin-parcelize.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Type(

    @SerializedName("type")
    val type: String,

    @SerializedName("start_date")
    val startDate: String
) : Parcelable
