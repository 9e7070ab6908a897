/*
 * Pairs the tax lines from the JSON lines array with their totals object, and is Parcelable so
 * both can travel together.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Taxes(
    @SerializedName("lines") val taxesList: List<Tax>,
    @SerializedName("totals") val totals: TaxesTotal
) : Parcelable
