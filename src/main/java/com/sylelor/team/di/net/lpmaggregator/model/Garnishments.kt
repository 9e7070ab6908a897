/*
 * Pairs the garnishment entries from the JSON "lines" array with the "totals" object, so they
 * travel as one parcel.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Garnishments(
    @SerializedName("lines")
    val garnishmentsList: List<Garnishment>,
    @SerializedName("totals")
    val totals: GarnishmentsTotal
) : Parcelable
