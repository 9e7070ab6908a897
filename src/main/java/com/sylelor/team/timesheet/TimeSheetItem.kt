/*
 * Turns one clock record and its day into a parcelable timesheet row that exposes display strings,
 * status flags and pay figures. fromClock is the entry point: it resolves the error lookup and
 * reason through MissedShiftUtils, then copies the Clock fields into the constructor. Money fields
 * are held in hundredths and divided by 100 in getters, and totalPay combines the net, overtime
 * and differential amounts. Nothing is cached, so each property is recomputed from the constructor
 * values on every read.
 */
package com.sylelor.team.timesheet

import android.os.Parcelable
import com.sylelor.team.R
import com.sylelor.team.di.net.lpmaggregator.model.ActualClock
import com.sylelor.team.di.net.lpmaggregator.model.Clock
import com.sylelor.team.di.net.lpmaggregator.model.ClockCategory
import com.sylelor.team.di.net.lpmaggregator.model.DifferentialPay
import com.sylelor.team.di.net.lpmaggregator.model.ErrorReason
import com.sylelor.team.di.net.lpmaggregator.model.OverTime
import com.sylelor.team.di.net.lpmaggregator.model.ScheduledShift
import com.sylelor.team.di.net.lpmaggregator.model.ShiftPart
import com.sylelor.team.di.net.lpmaggregator.model.TimeSheetSettings
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.isNullOrZero
import com.sylelor.team.utils.extensions.isZero
import kotlinx.parcelize.Parcelize
import java.text.DecimalFormat
import java.util.Date

@Parcelize
data class TimeSheetItem(
    private val clockDate: Date,
    private val shiftStatus: ShiftStatus,
    private val actualClock: ActualClock,
    private val paidTime: Long?,
    private val scheduledShift: ScheduledShift?,
    private val unpaidBreaks: Int,
    private val paidBreaks: Int,
    val errorReason: ErrorReason?,
    val errorsLookupName: String?,
    private val netShiftAmount: Double?,
    private val overtime: OverTime?,
    private val doubleOvertime: OverTime?,
    private val differentialPay: DifferentialPay?,
    val brandCurrency: String
) : Parcelable {
    companion object {
        /**
         * Settings may be null; in that case a null lookup list is passed on, and the stored
         * lookup name and error reason may come out null.
         */
        fun fromClock(
            clock: Clock,
            date: Date,
            timeSheetSettings: TimeSheetSettings?,
            currency: String
        ): TimeSheetItem {
            val errorsLookup = MissedShiftUtils.findMissedShiftLookup(
                timeSheetSettings?.errorsLookups,
                clock.actualClock.category
            )

            // The reason is searched only inside the lookup found above for the clock's category,
            // so these two calls must stay in this order.
            val errorReason: ErrorReason? = MissedShiftUtils.findMatchingReason(
                errorsLookup,
                clock.actualClock.errorReason
            )

            return TimeSheetItem(
                date,
                clock.status,
                clock.actualClock,
                clock.paidTime,
                clock.scheduledShift,
                clock.unpaidBreaks,
                clock.paidBreaks,
                errorReason,
                errorsLookup?.name,
                clock.netShiftAmount,
                clock.overtime,
                clock.doubleOvertime,
                clock.differentialPay,
                currency
            )
        }

        private fun formatAmount(value: Double): String {
            return DecimalFormat("$TIMESHEET_VALUE_PATTERN").format(value)
        }

        @JvmStatic
        fun formatWithCurrency(currency: String, amount: Double?): String {
            // A null amount yields the currency followed by the literal pattern text, such as
            // "$0.00". An amount of 12.5 becomes "$12.50", with no space after the currency.
            return amount?.let {
                "$currency${formatAmount(it)}"
            } ?: run {
                "$currency$TIMESHEET_VALUE_PATTERN"
            }
        }

        private const val TIMESHEET_VALUE_PATTERN = "0.00"
        private const val DEFAULT_TIMESHEET_VALUE = ""

        private fun formatTimeRange(
            first: Date?,
            last: Date?
        ): String {
            // Both dates give "09:00 AM - 05:00 PM". A start with no end gives only the start
            // time. A missing start gives an empty string even when an end exists.
            return if (first != null && last != null) {
                String.format(
                    "%s - %s",
                    DatesUtil.formatDate(first, "hh:mm a"),
                    DatesUtil.formatDate(last, "hh:mm a")
                )
            } else if (first != null && last == null) {
                String.format("%s", DatesUtil.formatDate(first, "hh:mm a"))
            } else ""
        }
    }

    private val doubleOvertimeAmount: Double?
        get() {
            // runCatching turns a missing overtime or a missing amount into null instead of a
            // thrown exception. For example, an amount of 1500 becomes 15.0.
            return runCatching {
                doubleOvertime!!.amount!!.div(100.0)
            }.getOrNull()
        }

    private val overtimeAmount: Double?
        get() {
            return runCatching {
                overtime!!.amount!!.div(100.0)
            }.getOrNull()
        }

    /**
     * Null parts are dropped before summing, so with no overtime of either kind the sum of the
     * empty list is 0.0.
     */
    val totalOvertime: Double
        get() = listOfNotNull(
            overtimeAmount,
            doubleOvertimeAmount
        ).sum()

    /**
     * The result is null whenever netAmount is null, whatever the overtime or differential.
     * Otherwise it is net plus any nonzero overtime plus any nonzero differential, so net 100.0,
     * overtime 15.0 and differential 2.5 give 117.5.
     */
    val totalPay: Double?
        get() = when {
            !totalOvertime.isZero && netAmount != null && !differentialAmount.isNullOrZero -> {
                totalOvertime + netAmount!! + differentialAmount!!
            }

            !totalOvertime.isZero && netAmount != null -> {
                totalOvertime + netAmount!!
            }

            netAmount != null && !differentialAmount.isNullOrZero -> {
                netAmount!! + differentialAmount!!
            }

            netAmount != null -> {
                netAmount!!
            }

            else -> null
        }

    val formatClockTimeRange: String
        get() = formatTimeRange(actualClock.clockInDate, actualClock.clockOutDate)

    /**
     * Only a null differentialPay is caught here, because amount is divided without a null
     * assertion.
     */
    val differentialAmount: Double?
        get() {
            return runCatching {
                differentialPay!!.amount / 100.0
            }.getOrNull()
        }

    val netAmount: Double?
        get() {
            return runCatching {
                netShiftAmount!! / 100.0
            }.getOrNull()
        }

    /**
     * This is empty unless the scheduled shift reports itself as scheduled, even when its dates
     * are present.
     */
    val formatScheduledTimeRange: String
        get() = if (isScheduledShift()) {
            formatTimeRange(scheduledShift?.clockInDate, scheduledShift?.clockOutDate)
        } else ""

    private val isOriginalShiftPart: Boolean
        get() = actualClock.shiftPart == ShiftPart.ORIGINAL

    private val hasErrorReason: Boolean
        get() = errorReason != null

    /**
     * Exactly four categories count as absence, and every other category is treated as present.
     */
    private val isAbsenceCategory: Boolean
        get() = when (actualClock.category) {
            ClockCategory.LEAVE_OF_ABSENCE,
            ClockCategory.NO_SHOW,
            ClockCategory.NO_SHOW_MANAGER_REQUEST,
            ClockCategory.SICK_LEAVE -> {
                true
            }

            else -> {
                false
            }
        }

    val hasErrorOrAbsence: Boolean
        get() = hasErrorReason || isAbsenceCategory

    val positionName: String
        get() = actualClock.position.name

    val shiftColor: Int
        get() = shiftStatus.shiftColor

    val statusCode: Int
        get() = shiftStatus.status

    /**
     * Milliseconds between the scheduled out and in times. Each missing date counts as 0, and no
     * scheduled shift gives 0.
     */
    val scheduledDuration: Long
        get() = (scheduledShift?.clockOutDate?.time ?: 0L) - (scheduledShift?.clockInDate?.time ?: 0L)

    val formatPaidTime: String
        get() {
            // paidTime is formatted as seconds, and null is shown as a zero duration.
            return DatesUtil.formatSecondsAsDuration(
                paidTime ?: 0
            )
        }

    val isExtendedClock: Boolean
        get() = actualClock.isExtendedClock

    val isMissedShiftCategory: Boolean
        get() = actualClock.category.isMissedShift

    val isMissedShiftStatus: Boolean
        get() = shiftStatus == ShiftStatus.MISSED_SHIFT

    fun isScheduledShift(): Boolean = scheduledShift?.isScheduledShift() ?: false

    val breaks
        get() = actualClock.breaks

    val formatClockDate: String
        get() = DatesUtil.formatDate(clockDate, "EEE, MMM d, yyyy")

    /**
     * A missed-shift status hides the differential, whatever its amount.
     */
    val hasDifferentialPay: Boolean
        get() = !isMissedShiftStatus && !differentialAmount.isNullOrZero

    /**
     * True when a clock-in is recorded but the clock-out is not.
     */
    val isClockOutMissing: Boolean
        get() = !actualClock.clockIn.isNullOrEmpty() && actualClock.clockOut.isNullOrEmpty()

    /**
     * Like hasDifferentialPay, a missed-shift status suppresses the total, as does a null or zero
     * total.
     */
    val hasTotalPay: Boolean
        get() = !isMissedShiftStatus && !totalPay.isNullOrZero

    val hasClockIn: Boolean
        get() = !actualClock.clockIn.isNullOrEmpty()

    val id: String
        get() = actualClock.id

    /**
     * Returns the raw, possibly null paid seconds, unlike formatPaidTime, which substitutes zero.
     */
    fun getPaidTime(): Long? {
        return this.paidTime
    }

    val formatDayOfWeek: String
        get() = DatesUtil.formatDate(clockDate, "EEE")
            .uppercase()

    val formatDayOfMonth: String
        get() = DatesUtil.formatDate(clockDate, "dd")

    /**
     * Original shift parts show the person icon, and every other shift part shows the swap icon.
     */
    val iconResId: Int
        get() = if (isOriginalShiftPart) R.drawable.icon_person else R.drawable.icon_shift_swap
}
