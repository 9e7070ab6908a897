/*
 * Holds one business day's schedule, with its open, close and extension times in seconds, and
 * derives hours and minutes from them. Gson fills it from JSON, while parceling is written by
 * hand: the secondary constructor must read the fields in the same order that writeToParcel writes
 * them.
 */
package com.sylelor.team.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

data class BusinessDay(
        @SerializedName("start_date")
        val startDate: String = "",
        @SerializedName("open_time")
        val openTime: Long = 0L,
        @SerializedName("close_time")
        val closeTime: Long = 0L,
        @SerializedName("close_time_extension")
        val closeTimeExtension: Long = 0L
) : Parcelable {
    /**
     * A null string read back becomes empty, which matches the default.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong()
    )

    /**
     * Whole hours by integer division, so 34200 seconds gives 9.
     */
    val openHour get() = (openTime / 3600).toInt()

    /**
     * Minutes within the hour: 34200 seconds is 570 minutes, which gives 30.
     */
    val openMinutes get() = TimeUnit.SECONDS.toMinutes(openTime).toInt() % 60

    val closeHour get() = (closeTime / 3600).toInt()

    val closeMinutes get() = TimeUnit.SECONDS.toMinutes(closeTime).toInt() % 60

    val hasCloseTimeExtension: Boolean
        get() = closeTimeExtension != 0L

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeLong(openTime)
        parcel.writeLong(closeTime)
        parcel.writeLong(closeTimeExtension)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares whole hours only, so opening at 9:00 and closing at 9:30 also counts.
     */
    val opens24Hours
        get() = this.closeHour - this.openHour == 0

    companion object CREATOR : Parcelable.Creator<BusinessDay> {
        override fun createFromParcel(parcel: Parcel): BusinessDay {
            return BusinessDay(parcel)
        }

        override fun newArray(size: Int): Array<BusinessDay?> {
            return arrayOfNulls(size)
        }
    }
}
