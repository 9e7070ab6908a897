/*
 * Holds the pay-period and year-to-date deduction and net-pay totals read from JSON in hundredths,
 * and exposes each as a formatted currency string.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.formatCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeductionsTotal(
    @SerializedName("total_deductions") val totalDeductions: Double,
    @SerializedName("total_deductions_ytd") val totalDeductionsYTD: Double,
    @SerializedName("net_pay") val netPay: Double?,
    @SerializedName("net_pay_ytd") val netPayYTD: Double?
) : Parcelable {

    /**
     * Dividing by 100 turns 12345 into 123.45 before formatting; every amount getter below does
     * the same.
     */
    val totalDeductionsAmount
        get() = (totalDeductions / 100).formatCurrency()

    val totalDeductionsYTDAmount
        get() = (totalDeductionsYTD / 100).formatCurrency()

    /**
     * A null net pay stays null here, unlike the empty string used in EmployerContribution.
     */
    val netPayAmount
        get() = netPay?.let { (it / 100).formatCurrency() }

    val netPayYTDAmount
        get() = netPayYTD?.let { (it / 100).formatCurrency() }

    val shouldShowNetPay
        get() = netPay != null || netPayYTD != null
}
