/*
 * Holds timesheet hour totals and optional pay totals as a Parcelable value, so it can be passed
 * in a Bundle.
 */
package com.sylelor.team.timesheet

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
        val totalDifferentialPay: Double? = null
) : Parcelable {

    /**
     * True unless isNullOrZero reports the differential total, so a null total counts as no
     * differential pay.
     */
    val hasDifferentialPay get() = !totalDifferentialPay.isNullOrZero()
    val hasProjectedPay get() = !totalProjectedPay.isNullOrZero()
}
