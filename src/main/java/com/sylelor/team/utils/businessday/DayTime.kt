/*
 * Holds an hour and minute, where the hour can exceed 23 to mark times on later days, and converts
 * it to seconds, milliseconds or formatted text. A DayTime can be passed in a Parcel and built
 * from a colon-separated string, an IntervalTime or a Date.
 */
package com.sylelor.team.utils.businessday

import android.os.Parcel
import android.os.Parcelable
import com.sylelor.team.requests.availability.model.IntervalTime
import com.sylelor.team.utils.extensions.formatSecondsAsTime
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import org.joda.time.Days
import org.joda.time.LocalDate

data class DayTime(
    val hour: Int,
    val minute: Int,
): Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them, so both must change together.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    fun formattedTime(): String {
        return totalSeconds().formatSecondsAsTime()
    }

    /**
     * 9:30 gives 34200 seconds; 25:00 gives 90000.
     */
    fun totalSeconds() = TimeUnit.HOURS.toSeconds(hour.toLong()) + TimeUnit.MINUTES.toSeconds(minute.toLong())

    fun toMillis() = TimeUnit.SECONDS.toMillis(totalSeconds())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hour)
        parcel.writeInt(minute)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DayTime> {

        /**
         * 9:05 gives DayTime(9, 5); extra parts are ignored, a missing minute throws an index
         * error and non-numeric parts throw NumberFormatException.
         */
        fun fromTimeString(timeString: String): DayTime {
            val split = timeString.split(":")
            val hour = split[0].toInt()
            val minute = split[1].toInt()
            return DayTime(hour, minute)
        }

        fun IntervalTime.toDayTime(): DayTime {
            with(this) {
                return DayTime(hour, minute)
            }
        }

        /**
         * Adds 24 hours for each calendar day between an earlier startDate and date, e.g. start
         * Monday 22:00 and date Tuesday 01:30 give hour 25, minute 30.
         */
        fun fromDate(date: Date, startDate: Date?): DayTime {
            val calendar = Calendar.getInstance()
            calendar.time = date
            var joinStarDate = date

            if (startDate != null) {
                if (startDate.before(date))
                    joinStarDate = startDate
            }

            val startDateOrFirstSlot = LocalDate(joinStarDate)
            val slotDate = LocalDate(date)

            val daysBetween = Days.daysBetween(startDateOrFirstSlot, slotDate).days

            return DayTime(
                hour = calendar[Calendar.HOUR_OF_DAY] + TimeUnit.DAYS.toHours(daysBetween.toLong()).toInt(),
                minute = calendar[Calendar.MINUTE]
            )
        }

        override fun createFromParcel(parcel: Parcel): DayTime {
            return DayTime(parcel)
        }

        override fun newArray(size: Int): Array<DayTime?> {
            return arrayOfNulls(size)
        }
    }
}
