package com.sylelor.team.models

import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.businessday.DayTime
import com.sylelor.team.utils.extensions.startOfDay
import java.util.Date
import java.util.concurrent.TimeUnit

data class BrandWorkingTimes(
    val currentDate: Date,
    val openTime: Long,
    val closeTime: Long,
    val closeTimeExtension: Long
) {
    /**
     * A close time not after the open time means closing past midnight, so one day (86400 s) is
     * added: open 72000, close 7200 gives 93600.
     */
    private val brandCloseTime get() = if (closeTime <= openTime) closeTime + ONE_DAY_DURATION_IN_SECONDS else closeTime
    private val brandCloseTimeWithExtension get() = brandCloseTime + closeTimeExtension
    private val brandClosesNextDay get() = closeTime <= openTime

    /**
     * If the brand closes next day and the [DayTime] input is in the range [0, closeTime),
     * (i.e. LOGIC CHANGES IF BRAND CLOSES NEXT DAY)
     * so we could have values from 24 to 48 !!
     *
     * If it is in any other range, this method behaves in a simple way
     */
    private fun DayTime.hourIn48(): Int {
        val startTime = 0L
        val endTime = closeTime

        // After-midnight times before closeTime count as hours 24 to 47 so they sort after the
        // opening hour; a 02:00 time with close 03:00 becomes hour 26.
        return if (brandClosesNextDay && this.totalSeconds() in startTime until endTime)
            this.hour + 24
        else
            this.hour
    }

    /**
     * This method relies on **current chosen date** instead of current date
     */
    fun isOutsideWorkingHoursOrSpecificTimes(date: Date, startTime: DayTime?, endTime: DayTime?): Boolean {
        // To avoid unnecessary calculations, we are already returning true if input date is after current date
        if (date.startOfDay().after(currentDate.startOfDay()))
            // Only dates after the chosen day skip the time comparison.
            return true

        val brandStartHour = startTime?.hourIn48()
        val brandEndHour = endTime?.hourIn48()

        // Without an explicit start, the open time gives the hour and minute: 34200 s is 09:30.
        val startOfWorkDate = DatesUtil.setTimeOfDay(
            date.startOfDay(),
            brandStartHour ?: TimeUnit.SECONDS.toHours(openTime).toInt(),
            startTime?.minute ?: ((openTime / 60) % 60).toInt(),
            0
        )

        // The default end includes the extension, so a 93600 close gives hour 26, past the end of
        // the given day.
        val endOfWorkDate = DatesUtil.setTimeOfDay(
            date.startOfDay(),
            brandEndHour ?: TimeUnit.SECONDS.toHours(brandCloseTimeWithExtension).toInt(),
            endTime?.minute ?: ((brandCloseTimeWithExtension / 60) % 60).toInt(),
            0
        )

        return currentDate.before(startOfWorkDate) || currentDate.after(endOfWorkDate)
    }

    companion object {
        private val ONE_DAY_DURATION_IN_SECONDS = TimeUnit.HOURS.toSeconds(24)

        private const val HOURS_DEFAULT_OPEN_TIME_VALUE = 0L
        private const val HOURS_DEFAULT_CLOSE_TIME_VALUE = 12L * 60L * 60L
        private const val CLOSE_TIME_EXTENSION_DEFAULT_VALUE = 0L

        fun createFromBrand(brand: Brand): BrandWorkingTimes {
            // With no business day for the current date, the defaults give 00:00 to 12:00 with no
            // extension.
            val currentBusinessDay = brand.getCurrentBusinessDay(brand.currentDate)
            return BrandWorkingTimes(
                currentDate = brand.currentDate,
                openTime = currentBusinessDay?.openTime ?: HOURS_DEFAULT_OPEN_TIME_VALUE,
                closeTime = currentBusinessDay?.closeTime ?: HOURS_DEFAULT_CLOSE_TIME_VALUE,
                closeTimeExtension = currentBusinessDay?.closeTimeExtension ?: CLOSE_TIME_EXTENSION_DEFAULT_VALUE
            )
        }
    }
}
