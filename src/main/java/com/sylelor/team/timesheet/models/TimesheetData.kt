/*
 * Parcelable summary of timesheet totals, with optional pay figures and tronc source items.
 */
package com.sylelor.team.timesheet.models

import android.os.Parcelable
import com.sylelor.team.utils.extensions.isNullOrZero
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimesheetData(
    val totalScheduledHours: Long = 0,
    val totalWorkedHours: Long = 0,
    val totalProjectedPay: Double? = null,
    val totalRegularProjectedPay: Double? = null,
    val totalOvertimeProjectedPay: Double? = null,
    val totalDifferentialPay: Double? = null,
    val totalProjectedShiftExtraPay : Double? = null,
    val troncSourceItems: List<TroncSourceItem> = emptyList()
) : Parcelable {

    /**
     * Negates isNullOrZero on totalDifferentialPay, so the default null total reports no
     * differential pay.
     */
    fun hasDifferentialPay(): Boolean {
        return !isNullOrZero(totalDifferentialPay)
    }

    /**
     * Follows the same rule as hasDifferentialPay, applied to totalProjectedPay.
     */
    fun hasProjectedPay(): Boolean {
        return !isNullOrZero(totalProjectedPay)
    }
}
