/*
 * Merges schedule job title entries with the brand's job title catalog into parcelable
 * UserJobTitle values. create matches each schedule entry to the brand entry with the same id. It
 * takes name, status, color and code from the brand side, and id, type and parsed times from the
 * schedule side.
 */
package com.sylelor.team.di.schedule.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.sylelor.team.di.net.schedule.model.JobTitle
import com.sylelor.team.di.net.schedule.model.JobTitleType
import com.sylelor.team.di.net.schedule.model.ScheduleJobTitle
import com.sylelor.team.models.Member
import com.sylelor.team.utils.businessday.DayTime
import com.sylelor.team.utils.extensions.parseDate2
import java.util.ArrayList
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserJobTitle(
    val id: Long?,
    val userId: Long?,
    val name: String,
    val type: JobTitleType?,
    val status: String,
    val startTime: DayTime?,
    val endTime: DayTime?,
    val color: String?,
    val code: String
) : Parcelable {

    /**
     * Returns null when no color is set, but Color.parseColor throws IllegalArgumentException for
     * text it cannot parse, so a malformed color raises an exception instead of returning null.
     */
    fun getColorInt() = color?.let {
        Color.parseColor(it)
    }

    /**
     * Both ends are needed: a title with only a start time yields null, which is the same case
     * where hasTimeRange is false.
     */
    fun getTimeRange(): String? {
        if (startTime != null && endTime != null) {
            return "${startTime.formattedTime()} - ${endTime.formattedTime()}"
        }
        return null
    }

    fun hasTimeRange() = startTime != null && endTime != null

    companion object {
        fun create(
            employee: Member? = null,
            brandJobTitles: List<JobTitle>,
            scheduleJobTitles: List<ScheduleJobTitle>,
            shiftDateTime: Long? = null
        ): List<UserJobTitle> {
            val jobTitles = ArrayList<UserJobTitle>()
            // The result keeps the order of scheduleJobTitles. A schedule entry with no matching
            // brand id is skipped, so the list can be shorter than the input, and find uses the
            // first brand entry with that id.
            scheduleJobTitles.forEach { scheduleJobTitle ->
                brandJobTitles.find { it.id == scheduleJobTitle.id }?.let { brandJobTitle ->
                    jobTitles.add(
                        UserJobTitle(
                            id = scheduleJobTitle.id,
                            userId = employee?.id,
                            name = brandJobTitle.name,
                            type = scheduleJobTitle.type,
                            status = brandJobTitle.status,
                            startTime = scheduleJobTitle.startTime?.let {
                                // shiftDateTime is treated as epoch milliseconds and wrapped in a
                                // Date; when it is absent, null is passed to fromDate.
                                DayTime.fromDate(
                                    it.parseDate2("yyyy-MM-dd'T'HH:mm:ss"),
                                    shiftDateTime?.let { Date(it) })
                            },
                            endTime = scheduleJobTitle.endTime?.let {
                                DayTime.fromDate(
                                    it.parseDate2("yyyy-MM-dd'T'HH:mm:ss"),
                                    shiftDateTime?.let { Date(it) }
                                )
                            },
                            color = brandJobTitle.color,
                            code = brandJobTitle.code
                        )
                    )
                }
            }

            return jobTitles
        }
    }
}
