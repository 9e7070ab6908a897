/*
 * Wraps one clock record from the timesheet data into a parcelable model that the timesheet
 * screens read for display. The companion's fromClock builds it from a Clock, the timesheet
 * settings and a currency string, resolving the error lookup and reason through MissedShiftUtils
 * and keeping tronc sources only when the settings allow tip viewing. Every display string, flag
 * and money total is then recomputed from the constructor values on each read. Amounts arrive in
 * cents and pass through safeFromCents before they are summed or formatted by the companion
 * helpers.
 */
package com.sylelor.team.timesheet.models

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
import com.sylelor.team.di.net.lpmaggregator.model.Source
import com.sylelor.team.di.net.lpmaggregator.model.TimeSheetSettings
import com.sylelor.team.timesheet.utils.MissedShiftUtils
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.fromCents
import com.sylelor.team.utils.extensions.isNullOrZero
import com.sylelor.team.utils.extensions.isZero
import com.sylelor.team.utils.extensions.toLongOrZero
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.DecimalFormat
import java.util.Date

/**
 * Only the constructor values are parceled; every property below is a getter over them, so
 * changing a field here changes what is parceled.
 */
@Parcelize
data class TimeSheetItem(
    val clockDate: Date,
    private val shiftStatus: ShiftStatus,
    private val actualClock: ActualClock,
    val paidTime: Long?,
    private val scheduledShift: ScheduledShift?,
    private val unpaidBreaks: Int,
    private val paidBreaks: Int,
    val errorReason: ErrorReason?,
    val errorsLookupName: String?,
    private val netShiftAmount: Double?,
    private val overtime: OverTime?,
    private val doubleOvertime: OverTime?,
    private val differentialPay: DifferentialPay?,
    private val shiftExtraPay: Double?,
    val brandCurrency: String,
    val troncSources: List<Source>,
) : Parcelable {

    /**
     * An ORIGINAL shift part gets the sign-in icon; any other part gets the generic timesheet
     * icon.
     */
    private val isOriginalShiftPart: Boolean
        get() = actualClock.shiftPart == ShiftPart.ORIGINAL

    @IgnoredOnParcel
    val statusIconRes: Int
        get() = if (isOriginalShiftPart) R.drawable.ic_sign_in else R.drawable.ic_timesheet

    @IgnoredOnParcel
    val positionName: String
        get() = actualClock.position.name

    @IgnoredOnParcel
    val shiftColor: Int
        get() = shiftStatus.shiftColor

    @IgnoredOnParcel
    val statusCode: Int
        get() = shiftStatus.status

    /**
     * Converts the amount with fromCents, returning null when it is missing or the conversion fails.
     */
    private fun safeFromCents(amount: Double?): Double? = runCatching { amount?.fromCents() }.getOrNull()

    /**
     * Null when the overtime record or its amount is absent, or when the cents conversion throws.
     */
    private val overtimeAmount: Double? get() = safeFromCents(overtime?.amount)

    private val doubleOvertimeAmount: Double? get() = safeFromCents(doubleOvertime?.amount)

    val differentialPayAmount: Double? get() = safeFromCents(differentialPay?.amount)

    val shiftExtraPayAmount: Double? get() = safeFromCents(shiftExtraPay)

    val netShiftAmountValue: Double? get() = safeFromCents(netShiftAmount)

    /**
     * Sums up available overtime amounts, ignoring nulls.
     */
    @IgnoredOnParcel
    val totalOvertimeAmount: Double
        get() = listOfNotNull(overtimeAmount, doubleOvertimeAmount).sum()

    /**
     * Adds to the net shift amount whichever overtime, differential and extra pay amounts are present and
     * non-zero; null when there is no net shift amount.
     */
    @IgnoredOnParcel
    val totalAmount: Double?
        get() {
            // Each component is read once into a local so the branches below test and add the same
            // values.
            val otValue = totalOvertimeAmount
            val netAmount = netShiftAmountValue
            val diffPay = differentialPayAmount
            val extraPay = shiftExtraPayAmount

            // Branches run from most to fewest components; zero or null parts are left out, so
            // they never add to the sum. Example: net 10.0, overtime 0, differential 2.5, extra
            // pay null skips every overtime branch and the two extra-pay branches, and the
            // net-plus-differential branch gives 12.5. A missing net amount yields null even when
            // overtime is present.
            return when {
                !otValue.isZero() && netAmount != null && !diffPay.isNullOrZero() && !extraPay.isNullOrZero() ->
                    otValue + netAmount + diffPay!! + extraPay!!
                !otValue.isZero() && netAmount != null && !diffPay.isNullOrZero() ->
                    otValue + netAmount + diffPay!!
                !otValue.isZero() && netAmount != null && !extraPay.isNullOrZero() ->
                    otValue + netAmount + extraPay!!
                !otValue.isZero() && netAmount != null ->
                    otValue + netAmount
                netAmount != null && !extraPay.isNullOrZero() && !diffPay.isNullOrZero() ->
                    netAmount + extraPay!! + diffPay!!
                netAmount != null && !extraPay.isNullOrZero() ->
                    netAmount + extraPay!!
                netAmount != null && !diffPay.isNullOrZero() ->
                    netAmount + diffPay!!
                else -> netAmount
            }
        }

    /**
     * Sources without a code are dropped, the rest are grouped by code, and totalTips (cents) are
     * summed per code. groupBy keeps first-appearance order, so items follow the order in which
     * each code first appears. The name comes from the group's first source, with an empty string
     * when that name is null.
     */
    fun getTroncSourcesItems(placement: TroncSourcePlacement): List<TroncSourceItem> {
        return troncSources
            .asSequence()
            .filter { it.code != null }
            .groupBy { it.code!! }
            .map { (code, codeGroup) ->
                val total = codeGroup.sumOf { it.totalTips }
                TroncSourceItem.create(
                    code = code,
                    name = codeGroup.firstOrNull()?.name.orEmpty(),
                    formattedAmount = formatCurrency(brandCurrency, total.fromCents()),
                    placement = placement,
                )
            }
            .toList()
    }

    @IgnoredOnParcel
    val shiftDurationMillis: Long
        get() {
            // A missing clock-in or clock-out time counts as zero, so a shift with neither gives
            // 0.
            val clockOut = scheduledShift?.clockOutDate?.time ?: 0L
            val clockIn = (scheduledShift?.clockInDate?.time).toLongOrZero()
            return clockOut - clockIn
        }

    /**
     * paidTime is treated as seconds; null is formatted as zero.
     */
    @IgnoredOnParcel
    val paidTimeFormatted: String
        get() = DatesUtil.formatSecondsAsDuration(paidTime.toLongOrZero())

    /**
     * Unpaid and paid break seconds are added together before formatting.
     */
    @IgnoredOnParcel
    val breakTime: String
        get() = DatesUtil.formatSecondsAsDuration((unpaidBreaks + paidBreaks).toLong())

    @IgnoredOnParcel
    val isExtendedClock: Boolean
        get() = actualClock.isExtendedClock

    @IgnoredOnParcel
    val isMissedShiftCategory: Boolean
        get() = actualClock.category.isMissedShift

    @IgnoredOnParcel
    val isMissedShift: Boolean
        get() = shiftStatus == ShiftStatus.MISSED_SHIFT

    @IgnoredOnParcel
    val isScheduledShift: Boolean
        get() = scheduledShift?.isScheduledShift() ?: false

    @IgnoredOnParcel
    val clockTimeRange: String
        get() = formatTimeRange(actualClock.clockInDate, actualClock.clockOutDate)

    /**
     * Passes through the actual clock's break list unchanged.
     */
    @IgnoredOnParcel
    val breaks get() = actualClock.breaks

    @IgnoredOnParcel
    val dateFormatted: String
        get() = DatesUtil.formatDate(clockDate, DATE_FORMAT)

    /**
     * A missed shift never shows a differential, even when an amount is present.
     */
    val hasDifferentialPayment: Boolean
        get() = !isMissedShift && !differentialPayAmount.isNullOrZero()

    /**
     * Open means a non-empty clock-in string with a null or empty clock-out string.
     */
    @IgnoredOnParcel
    val isOpenClock: Boolean
        get() = actualClock.clockIn.isNullOrEmpty().not() && actualClock.clockOut.isNullOrEmpty()

    private val hasErrorReason: Boolean
        get() = errorReason != null

    /**
     * Only these four categories count as absence; every other category, missed-shift ones
     * included, does not.
     */
    private val isAbsenceCategory: Boolean
        get() = when (actualClock.category) {
            ClockCategory.LEAVE_OF_ABSENCE,
            ClockCategory.NO_SHOW_MANAGER_REQUEST,
            ClockCategory.SICK_LEAVE,
            ClockCategory.NO_SHOW,
            -> true
            else -> false
        }

    @IgnoredOnParcel
    val hasErrorOrAbsence: Boolean
        get() = hasErrorReason || isAbsenceCategory

    /**
     * Like hasDifferentialPayment, this is false for any missed shift whatever its total.
     */
    val hasTotalAmount: Boolean get() = !isMissedShift && !totalAmount.isNullOrZero()

    @IgnoredOnParcel
    val hasClockIn: Boolean
        get() = !actualClock.clockIn.isNullOrEmpty()

    @IgnoredOnParcel
    val actualClockId: String
        get() = actualClock.id

    companion object {
        private const val DEFAULT_TIMESHEET_VALUE = ""
        private const val TIMESHEET_VALUE_PATTERN = "0.00"

        /**
         * The pattern always prints two decimals and at least one integer digit, with the default
         * locale's separators; 3.5 becomes "3.50" and 0.125 becomes "0.12" under DecimalFormat's
         * default half-even rounding.
         */
        private fun formatAmount(value: Double): String {
            return DecimalFormat(TIMESHEET_VALUE_PATTERN).format(value)
        }

        /**
         * A start with no end shows only the start time; a missing start gives the empty default,
         * even when an end exists.
         */
        private fun formatTimeRange(startDate: Date?, endDate: Date?): String {
            return when {
                startDate != null && endDate != null -> "${DatesUtil.formatDate(startDate, TIME_FORMAT_AM_PM)} - ${DatesUtil.formatDate(endDate, TIME_FORMAT_AM_PM)}"
                startDate != null && endDate == null -> "${DatesUtil.formatDate(startDate, TIME_FORMAT_AM_PM)}"
                else -> DEFAULT_TIMESHEET_VALUE
            }
        }

        @JvmStatic
        fun formatCurrency(currency: String, amount: Double?): String {
            // The currency is prefixed with no space: "EUR" and 12.5 give "EUR12.50". A null
            // amount gives the currency followed by the literal pattern text "0.00".
            return amount?.let { "$currency${formatAmount(it)}" }
                ?: "${currency}${TIMESHEET_VALUE_PATTERN}"
        }

        fun fromClock(
            clock: Clock,
            date: Date,
            settings: TimeSheetSettings?,
            currency: String,
        ): TimeSheetItem {
            // The lookup is chosen by the clock's category from the settings' error lookups; null
            // settings pass a null list.
            val lookup = MissedShiftUtils.findMissedShiftLookup(
                errorsLookups = settings?.errorsLookups,
                category = clock.actualClock.category,
            )
            // The reason is matched only within the chosen lookup, and the lookup's name is stored
            // separately for display.
            val reason = MissedShiftUtils.findMatchingReason(
                errorsLookup = lookup,
                errorReason = clock.actualClock.errorReason,
            )

            return TimeSheetItem(
                clockDate = date,
                shiftStatus = clock.status,
                actualClock = clock.actualClock,
                paidTime = clock.paidTime,
                scheduledShift = clock.scheduledShift,
                unpaidBreaks = clock.unpaidBreaks,
                paidBreaks = clock.paidBreaks,
                errorReason = reason,
                errorsLookupName = lookup?.name,
                netShiftAmount = clock.netShiftAmount,
                overtime = clock.overtime,
                doubleOvertime = clock.doubleOvertime,
                differentialPay = clock.differentialPay,
                shiftExtraPay = clock.incentivePaymentsAmount,
                brandCurrency = currency,
                troncSources = if (settings?.allowEmployeeViewTipPayments == true) {
                    clock.actualClock.tronc?.sources ?: emptyList()
                } else {
                    emptyList()
                },
            )
        }

        private const val DATE_FORMAT: String = "EEE, MMM d, yyyy"
        private const val DAY_OF_WEEK: String = "EEE"
        private const val DAY_OF_MONTH: String = "dd"
        /**
         * A twelve-hour clock time with an AM/PM marker, used for both clock and scheduled time
         * ranges.
         */
        private const val TIME_FORMAT_AM_PM: String = "hh:mm a"
    }

    @IgnoredOnParcel
    val scheduledTimeRange: String
        get() = if (isScheduledShift) {
            formatTimeRange(
                startDate = scheduledShift?.clockInDate,
                endDate = scheduledShift?.clockOutDate,
            )
        } else {
            ""
        }

    /**
     * The abbreviated weekday name is uppercased, for example "Mon" becomes "MON".
     */
    @IgnoredOnParcel
    val dayOfWeek: String
        get() = DatesUtil.formatDate(clockDate, DAY_OF_WEEK).uppercase()

    /**
     * A two-digit day of month, so the 5th shows as "05".
     */
    @IgnoredOnParcel
    val dayOfMonth: String
        get() = DatesUtil.formatDate(clockDate, DAY_OF_MONTH)
}
