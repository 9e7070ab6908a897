/*
 * Parcelable display model for one upcoming shift, built by create from a ScheduleUpcomingShift
 * plus a brand name and count. Its getters recompute the date and time labels and a translucent
 * position color on each access.
 */
package com.sylelor.team.dashboard.upcomingshifts.models

import android.graphics.Color
import android.os.Parcelable
import androidx.core.graphics.toColorInt
import com.sylelor.team.di.net.schedule.model.ScheduleUpcomingShift
import com.sylelor.team.utils.extensions.formatDate5
import com.sylelor.team.utils.toDate
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

@Parcelize
data class UpcomingShiftItem(
    val id: Long,
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val positionName: String,
    val brandName: String,
    val positionColor: String,
    val itemCount: Int
) : Parcelable {

    private val formatEndTime: String get() = endTime.toDate().formatDate5("h:mm a")

    private val formatStartTime: String get() = startTime.toDate().formatDate5("h:mm a")

    val formatDate: String get() = startTime.toDate().formatDate5("EEEE, dd MMM")

    val formatTimeRange: String get() = "$formatStartTime - $formatEndTime"

    fun withAlpha(alpha: Float = 0.2f): Int {
        // Scales alpha from 0–1 to 0–255 and moves it into the top byte; the default 0.2f gives
        // 51, that is 0x33000000.
        val a: Int = (alpha * 255).toInt() shl 24
        // Drops the parsed color's own alpha: #FF5722 parses to 0xFFFF5722, which leaves
        // 0x00FF5722 and a final 0x33FF5722.
        val rgb: Int = 0x00FFFFFF and getParsedColor
        return a or rgb
    }

    val getParsedColor
        get() = try {
            (positionColor.toColorInt())
        } catch (e: Throwable) {
            // Any parse failure, such as an empty or malformed string, gives opaque white instead
            // of throwing.
            Color.WHITE
        }

    companion object {
        fun create(
            upcomingShift: ScheduleUpcomingShift,
            brandName: String,
            itemCount: Int
        ): UpcomingShiftItem {
            return UpcomingShiftItem(
                id = upcomingShift.id,
                startTime = upcomingShift.startTime,
                endTime = upcomingShift.endTime,
                positionName = upcomingShift.position.name!!,
                positionColor = upcomingShift.position.color!!,
                brandName = brandName,
                itemCount = itemCount
            )
        }
    }

}
