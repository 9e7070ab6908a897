/*
 * Pairs the deduction lines from the JSON key lines with their totals from the key totals, as a
 * Parcelable.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeductionResponse(
    @SerializedName("lines")
    val deductionList: List<Deduction>,
    @SerializedName("totals")
    val deductionsTotal: DeductionsTotal,
) : Parcelable
