/*
 * Holds the gross and year-to-date gross totals read by Gson, and formats each as currency after
 * dividing the raw value by 100.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentsTotal(
    @SerializedName("gross") val gross: Double,
    @SerializedName("gross_ytd") val grossYTD: Double
) : Parcelable {
    fun getGrossAmount(): String {
        // For example, 12345.0 becomes 123.45 before formatting.
        return (gross / 100).formatCurrency()
    }

    fun getGrossYTDAmount(): String {
        return (grossYTD / 100).formatCurrency()
    }
}
