/*
 * Builds the hour-to-minutes table that a business-day time picker shows, based on the selected
 * brand's current business day. updateRanges picks the most recent business day whose start date
 * has been reached. It turns that day's open and close seconds, plus an optional close extension,
 * into a min and max in seconds. buildRanges then converts that span into a map keyed by hour,
 * where each entry holds the allowed minutes and a period. The map is stored in
 * businessDayRangesMap and published through ranges(); hourIds, getDisplayMinutes and getPeriod
 * read the stored map, so updateRanges must run before them.
 */
package com.sylelor.team.utils.businessday

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.models.BusinessDay
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

@HiltViewModel
class BusinessDayTimePickerViewModel @Inject constructor(
    private val brandsManager: BrandsManager
): DisposableViewModel() {

    /**
     * Keys are hours counted on from the start hour and can pass 23 when a range runs past
     * midnight, e.g. 25 for 1 AM the next day; because it is lateinit, reading it before
     * updateRanges throws.
     */
    private lateinit var businessDayRangesMap: Map<Int, MinutesWithPeriod>

    private val mutableRanges = MutableLiveData<Map<Int, MinutesWithPeriod>>()

    /**
     * Keys come back in ascending order, because buildMap keeps insertion order and buildRangesMap
     * inserts hours one by one.
     */
    fun hourIds(): List<Int> {
        return businessDayRangesMap.keys.toList()
    }
    fun ranges(): LiveData<Map<Int, MinutesWithPeriod>> = mutableRanges

    /**
     * Compares whole hours only, so 9:45 to 17:10 gives 8; the minutes are handled separately as
     * start and end minutes.
     */
    private fun hoursDifference(openTime: Long, closeTime: Long): Int {
        return secondsToHours(closeTime) - secondsToHours(openTime)
    }

    private fun secondsToHours(time: Long): Int {
        return TimeUnit.SECONDS.toHours(time).toInt()
    }

    /**
     * Reduces an absolute seconds value to seconds after midnight, e.g. 93600 (26:00) becomes
     * 7200.
     */
    private fun secondsIntoDay(timeInSeconds: Long): Long {
        return timeInSeconds % TimeUnit.HOURS.toSeconds(24)
    }

    private fun minutesForHour(
        hour: Int,
        startHourMinutes: Int,
        endHourMinutes: Int,
        duration: Int,
        stepSize: Int
    ): List<Int> {
        // Last selectable minute within an hour: 45 for quarter-hour steps, 59 otherwise.
        val maxValue = if (stepSize == 15) 45 else 59
        return when {
            // The last hour ends at the end minutes, the first hour starts at the start minutes.
            hour == duration -> ((if (hour == 0) startHourMinutes else 0)..endHourMinutes step stepSize).toList()
            // The first hour starts at its own minutes; an hour that is both first and last
            // (duration 0) takes the end branch above and starts at the start minutes.
            hour == 0 -> (startHourMinutes..maxValue step stepSize).toList()
            else -> (0..maxValue step stepSize).toList()
        }
    }

    /**
     * Moves one bound of the span by one step and then delegates to buildRangesMap. Example with
     * step 15 from 9:00 to 17:00: type 0 or 2 makes the end 16:45 (hours 9..16), while type 1, 3
     * or 4 makes the start 9:15 (hours 9..17, where the last hour offers only minute 0).
     */
    private fun buildRanges(pickerType: Int, openTime: Long, closeTime: Long, stepSize: Int): Map<Int, MinutesWithPeriod> {
        var brandStartHour = secondsToHours(openTime)
        // Minute within the hour for each bound, e.g. 34200 s (9:30) gives 30.
        var brandStartHourMinutes = ((openTime / 60) % 60).toInt()
        var brandEndHourMinutes = ((closeTime / 60) % 60).toInt()
        var brandWorkingHoursDuration = hoursDifference(openTime, closeTime)
        when (pickerType) {
            // Drops one step from the end of the range
            0, 2 -> {
                if (stepSize == 1) {
                    if (brandEndHourMinutes >= 1) brandEndHourMinutes -= 1
                    else {
                        // An end that sits on the hour borrows from the previous hour, so the
                        // duration shrinks by one.
                        brandWorkingHoursDuration -= 1
                        brandEndHourMinutes = 59
                    }
                } else {
                    if (brandEndHourMinutes >= 15) brandEndHourMinutes -= 15
                    else {
                        brandWorkingHoursDuration -= 1
                        brandEndHourMinutes = 45
                    }
                }
            }
            // Drops one step from the start of the range
            1, 3, 4 -> {
                if (stepSize == 1) {
                    if (brandStartHourMinutes < 59) brandStartHourMinutes += 1
                    else {
                        // A start at the last minute slot rolls into the next hour, so the start
                        // hour moves on and the duration drops by one.
                        brandStartHour += 1
                        brandWorkingHoursDuration -= 1
                        brandStartHourMinutes = 0
                    }
                } else {
                    if (brandStartHourMinutes < 45) brandStartHourMinutes += 15
                    else {
                        brandStartHour += 1
                        brandWorkingHoursDuration -= 1
                        brandStartHourMinutes = 0
                    }
                }
            }
        }
        return buildRangesMap(
            brandStartHour,
            brandWorkingHoursDuration,
            brandStartHourMinutes,
            brandEndHourMinutes,
            stepSize
        )
    }

    /**
     * A negative duration gives an empty map, since 0..-1 is an empty range.
     */
    private fun buildRangesMap(
        brandStartHour: Int,
        brandWorkingHoursDuration: Int,
        brandStartHourMinutes: Int,
        brandEndHourMinutes: Int,
        stepSize: Int
    ): Map<Int, MinutesWithPeriod> {
        var hour = brandStartHour
        return buildMap {
            (0..brandWorkingHoursDuration).forEach {
                // Period is 0 when hour%24 is below 12 and 1 otherwise, so start hour 22 with
                // duration 3 yields keys 22, 23, 24, 25 with periods 1, 1, 0, 0.
                put(
                    hour, MinutesWithPeriod(
                        minutes = minutesForHour(
                            it,
                            brandStartHourMinutes,
                            brandEndHourMinutes,
                            brandWorkingHoursDuration,
                            stepSize
                        ),
                        period = if (hour % 24 < 12) 0 else 1
                    )
                )
                hour += 1
            }
        }
    }

    /**
     * pickerType chooses the default bounds here and which end buildRanges trims; minStartTime and
     * maxStartTime, when given, override the defaults; assigning value to the LiveData requires
     * the main thread.
     */
    fun updateRanges(
        pickerType: Int,
        minStartTime: Long?,
        maxStartTime: Long?,
        stepSize: Int,
        shouldIncludeCloseTimeExtension: Boolean
    ) {
        val businessDay = findCurrentBusinessDay()
        // Without a current business day the span falls back to 0 to 43200 seconds.
        val openTime = businessDay?.openTime ?: 0L
        // A close at or before the open is taken as the next day, e.g. open 72000 and close 7200
        // make close 93600.
        val closeTime = (businessDay?.closeTime ?: 43200L).run {
            if (this <= openTime) this + SECONDS_PER_DAY else this
        }
        val closeTimeExtension = closeTime + (businessDay?.closeTimeExtension ?: 0L)
        val totalDifference = abs(closeTime - openTime)
        val isFullDayTime = TimeUnit.SECONDS.toHours(totalDifference) >= 24
        // True when the span stays within one day, e.g. 9:00 to 22:00; false for 20:00 to 02:00,
        // whose close of 93600 reduces to 7200.
        val isOpenTimeMidnight = !isFullDayTime && openTime < secondsIntoDay(closeTime)
        // Start time
        var min: Long
        // Max time
        var max: Long
        when {
            (pickerType != 2 && pickerType != 3 && pickerType != 4) || isFullDayTime -> {
                min = minStartTime ?: openTime
                max = maxStartTime ?: when {
                    pickerType == 0 || !shouldIncludeCloseTimeExtension -> closeTime
                    else -> closeTimeExtension
                }
                if (min < openTime) min += SECONDS_PER_DAY
                max = max.coerceAtMost(if (shouldIncludeCloseTimeExtension) closeTimeExtension else closeTime)
                if (max <= min) max += SECONDS_PER_DAY
            }
            isOpenTimeMidnight -> {
                // Defaults cover the span from midnight to at least the end of the day.
                min = minStartTime ?: 0L
                max = maxStartTime ?: maxOf(closeTimeExtension, SECONDS_PER_DAY)
            }
            else -> {
                // For spans past midnight, the default min is the close time within its day, e.g.
                // 7200 for a 02:00 close.
                min = minStartTime ?: secondsIntoDay(closeTime)
                max = (maxStartTime ?: closeTimeExtension).coerceAtMost(if (shouldIncludeCloseTimeExtension) closeTimeExtension else closeTime)
            }
        }
        businessDayRangesMap = buildRanges(pickerType, min, max, stepSize)
        mutableRanges.value = businessDayRangesMap
    }

    private fun findCurrentBusinessDay(): BusinessDay? {
        val now = Date()
        val brand = brandsManager.getSelectedBrand()
        // Sorting by newest start date first makes find return the latest business day that has
        // already started; the result is null when there is no brand, no days, or no day has
        // started.
        val sortedBusinessDays = brand?.businessDays?.sortedWith { first, second -> compareStartDates(first, second) }
        return sortedBusinessDays?.find {
            val startDate = DatesUtil.parseDate(it.startDate, "yyyy-MM-dd")
            DatesUtil.isSameDayAsToday(startDate) || startDate.before(now)
        }
    }

    fun formatHour12(hour: Int): String {
        // Maps 0 and 12 to 12 and pads to two digits, e.g. 13 gives 01 and 24 gives 12.
        return formatTwoDigits.format((hour % 12).takeIf { it != 0 } ?: 12)
    }

    private fun formatTwoDigits(value: Int): String {
        return formatTwoDigits.format(value)
    }

    fun getDisplayMinutes(hourId: Int): Array<String> {
        return getMinutesWithPeriod(hourId).minutes
            .map { formatTwoDigits(it) }
            .toTypedArray()
    }

    fun getPeriod(hourId: Int): Int = getMinutesWithPeriod(hourId).period

    private fun getMinutesWithPeriod(hourId: Int): MinutesWithPeriod {
        // Throws for any hour id that is not in the stored map.
        if (!businessDayRangesMap.containsKey(hourId))
            throw IllegalArgumentException("The hour id: $hourId is not present")
         return businessDayRangesMap[hourId]!!
    }

    companion object {
        private val SECONDS_PER_DAY = TimeUnit.HOURS.toSeconds(24)
        /**
         * Pads to at least two integer digits, so 5 formats as 05.
         */
        private val formatTwoDigits = DecimalFormat("##").apply {
            minimumIntegerDigits = 2
        }

        private fun compareStartDates(first: BusinessDay, second: BusinessDay): Int {
            val firstStartDate = DatesUtil.parseDate(first.startDate, "yyyy-MM-dd")
            val secondStartDate = DatesUtil.parseDate(second.startDate, "yyyy-MM-dd")
            // The reversed comparison sorts later start dates first.
            return secondStartDate.compareTo(firstStartDate)
        }
    }
}
