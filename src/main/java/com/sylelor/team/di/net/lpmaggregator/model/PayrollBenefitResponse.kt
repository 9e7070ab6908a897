/*
 * Maps the "lines" array to Payroll entries and keeps the nullable "totals" object, so the whole
 * response can be passed as a Parcelable.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayrollBenefitResponse(
    @SerializedName("lines") val paymentList: List<Payroll>,
    @SerializedName("totals") val totals: BenefitsTotals?
) : Parcelable
