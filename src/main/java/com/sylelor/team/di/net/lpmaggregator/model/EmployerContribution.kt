/*
 * Holds the employer's national insurance and pension contributions read from JSON in hundredths,
 * either of which may be absent.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployerContribution(
    @SerializedName("ni") val nationalInsurance: Double?,
    @SerializedName("pension") val pension: Double?
) : Parcelable {

    /**
     * A null contribution gives an empty string, never null; 500 becomes 5.0 before formatting.
     */
    val nationalInsuranceAmount
        get() = nationalInsurance?.let { (it / 100).formatCurrency() } ?: ""

    val pensionAmount
        get() = pension?.let { (it / 100).formatCurrency() } ?: ""
}
