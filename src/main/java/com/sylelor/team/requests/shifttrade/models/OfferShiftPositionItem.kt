/*
 * Builds a parcelable UI model of one offered shift position from the network OfferShiftPosition
 * through create, with warnings and job titles passed in separately. Start and end are kept as
 * strings in "MMM dd, yyyy HH:mm" form. They are parsed again on each access, and the duration,
 * ISO strings and display range all come from that parsing. Being a plain class, it defines
 * equals, hashCode and toString by hand over all eleven constructor fields, private ones included.
 */
package com.sylelor.team.requests.shifttrade.models

import android.os.Parcelable
import com.sylelor.team.di.net.schedule.model.EmployeeConsent
import com.sylelor.team.di.net.schedule.model.ForecastedRecurrence
import com.sylelor.team.di.net.schedule.model.Position
import com.sylelor.team.di.net.schedule.model.ShiftSources
import com.sylelor.team.di.net.schedule.model.Warning
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferShiftPosition
import com.sylelor.team.di.schedule.model.UserJobTitle
import com.sylelor.team.utils.DatesUtil
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import kotlin.math.absoluteValue

@Parcelize
class OfferShiftPositionItem(
    val id: Long,
    private val userId: Long,
    private val brandId: Long,
    val startTime: String?,
    val endTime: String?,
    val position: Position?,
    val employeeConsent: EmployeeConsent?,
    val warningList: List<Warning>?,
    val forecastedRecurrence: ForecastedRecurrence?,
    val source: ShiftSources?,
    private val jobTitles: List<UserJobTitle>?
) : Parcelable {

    /**
     * Computed once, in the initializer. It works because startDate and endDate are getters
     * without backing fields. absoluteValue makes the order of the two times irrelevant. For
     * example, 09:00 to 17:30 gives 30,600,000 ms / 3,600,000 = 8.5 hours. It is not parcelled, so
     * it is recomputed after unparcelling.
     */
    val durationHours = ((endDate.time - startDate.time).absoluteValue.toDouble() / (1000 * 60 * 60))

    val startDate
        get() = DatesUtil.parseDate(startTime, "MMM dd, yyyy HH:mm")

    val endDate
        get() = DatesUtil.parseDate(endTime, "MMM dd, yyyy HH:mm")

    /**
     * The Z is a quoted literal in the pattern, so the pattern itself applies no time-zone offset.
     */
    fun formatEndDateIso() = DatesUtil.formatDate(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    fun formatStartDateIso() = DatesUtil.formatDate(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    fun formatDisplayRange(): String {
        // The Calendar is used only to read the day of the month for the ordinal suffix.
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        val startTime: String = DatesUtil.formatDate(startDate, "h:mm a")
        val endTime: String = DatesUtil.formatDate(endDate, "h:mm a")

        // For example, Monday Mar 03, 9:00 to 17:30, gives "Monday Mar 03", then the suffix for
        // day 3, then ",9:00 AM - 5:30 PM". There is no space after the comma.
        return DatesUtil.formatDate(
            startDate, "EEEE MMM dd"
        ) + DatesUtil.getOrdinalSuffix(calendar[Calendar.DAY_OF_MONTH]) + "," + startTime + " - " + endTime
    }

    /**
     * Lists are compared element by element. durationHours is left out because it is derived from
     * the compared times.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferShiftPositionItem) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (brandId != other.brandId) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (position != other.position) return false
        if (employeeConsent != other.employeeConsent) return false
        if (warningList != other.warningList) return false
        if (forecastedRecurrence != other.forecastedRecurrence) return false
        if (source != other.source) return false
        if (jobTitles != other.jobTitles) return false

        return true
    }

    /**
     * Folds the same eleven fields as equals with the usual 31 multiplier, using 0 for null. Equal
     * items therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + brandId.hashCode()
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (employeeConsent?.hashCode() ?: 0)
        result = 31 * result + (warningList?.hashCode() ?: 0)
        result = 31 * result + (forecastedRecurrence?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (jobTitles?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfferShiftPositionItem(" +
                "id=$id, " +
                "userId=$userId, " +
                "brandId=$brandId, " +
                "startTime=$startTime, " +
                "endTime=$endTime, " +
                "position=$position, " +
                "employeeConsent=$employeeConsent, " +
                "warningList=$warningList, " +
                "forecastedRecurrence=$forecastedRecurrence, " +
                "source=$source, " +
                "jobTitles=$jobTitles" +
                ")"
    }

    companion object {

        /**
         * The warnings come from the caller rather than from offerShiftPosition. The job titles
         * default to null when omitted.
         */
        fun create(
            offerShiftPosition: OfferShiftPosition,
            warnings: List<Warning>?,
            jobTitles: List<UserJobTitle>? = null
        ): OfferShiftPositionItem {
            return OfferShiftPositionItem(
                offerShiftPosition.id,
                offerShiftPosition.userId,
                offerShiftPosition.brandId,
                offerShiftPosition.startTime,
                offerShiftPosition.endTime,
                offerShiftPosition.position,
                offerShiftPosition.employeeConsent,
                warnings,
                offerShiftPosition.forecastedRecurrence,
                offerShiftPosition.source,
                jobTitles
            )
        }
    }
}
