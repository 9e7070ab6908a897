/*
 * Holds the period and year-to-date garnishment totals. Its public getters divide each value by
 * 100 before formatCurrency, so 1000.0 is formatted as 10.0, with no currency symbol added.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class GarnishmentsTotal(
    @SerializedName("total_garnishments")
    val garnishments: Double,
    @SerializedName("total_garnishments_ytd")
    val garnishmentsYtd: Double
) : Parcelable {
    val garnishmentsAmount: String
        get() {
            return formatCurrency((garnishments / 100))
        }

    val garnishmentsAmountYTD: String
        get() {
            return formatCurrency((garnishmentsYtd / 100))
        }
}
