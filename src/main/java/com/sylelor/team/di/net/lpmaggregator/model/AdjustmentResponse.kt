/*
 * Maps the "lines" JSON array to a list of Adjustment and the "totals" object to one
 * AdjustmentsTotal.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdjustmentResponse(
    @SerializedName("lines")
    val adjustmentList: List<Adjustment>,
    @SerializedName("totals")
    val adjustmentsTotal: AdjustmentsTotal
) : Parcelable
