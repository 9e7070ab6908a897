/*
 * Carries a job title id with an optional type and optional start and end times, filled by Gson
 * from JSON and made Parcelable for passing between Android components. The Parcel constructor
 * reads the four fields in exactly the order writeToParcel writes them.
 */
package com.sylelor.team.di.net.schedule.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ScheduleJobTitle(
    @SerializedName("job_title_id")
    val id: Long,
    @SerializedName("type")
    val type: JobTitleType?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(JobTitleType::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The type is written as a nested Parcelable and read back with JobTitleType's class
        // loader; a null type or null time string is written as null and read back as null.
        parcel.writeParcelable(type, flags)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleJobTitle> {
        override fun createFromParcel(parcel: Parcel): ScheduleJobTitle {
            return ScheduleJobTitle(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleJobTitle?> {
            return arrayOfNulls(size)
        }
    }

}
