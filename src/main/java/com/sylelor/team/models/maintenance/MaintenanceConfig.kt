/*
 * Holds a maintenance window as Gson reads it from JSON, keeping the raw time strings and deriving
 * dates from them on each read. The derived values are getters, not constructor properties, so
 * they are recomputed on every access and are left out of the parcel and of data-class equality.
 */
package com.sylelor.team.models.maintenance

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.clearMillis
import com.sylelor.team.utils.extensions.formatTime12Hour
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.TimeZone

@Parcelize
data class MaintenanceConfig(
        @SerializedName("start_time") val startTimeStr: String?,
        @SerializedName("end_time") val endTimeStr: String?,
        @SerializedName("status") val mode: MaintenanceMode?,
        @SerializedName("post_maintenance_action") val maintenanceAction :MaintenanceAction?,
        @SerializedName("post_maintenance_action_time") val postMaintenanceActionTime: String?
) : Parcelable {

    /**
     * Parsed with the pattern and the device's default time zone id on every read; outside the
     * class it is only seen through endTimeIn12Hour.
     */
    private val endTime: Date?
        get() {
            return DatesUtil.parseAndConvertTimeZone(
                    this.endTimeStr,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    TimeZone.getDefault().id)
        }

    val endTimeIn12Hour: String?
        get() {
            val endTime = this.endTime
            return if (endTime != null) {
                endTime.formatTime12Hour()
            } else null
        }

    val maintenanceActionDateTime: Date?
        get() = postMaintenanceActionTime?.let {
            // Uses the same pattern and zone as endTime but a different helper; the ?.let makes a
            // null action time yield null without parsing.
            DatesUtil.parseDateInTimeZone(it, "yyyy-MM-dd'T'HH:mm:ss", TimeZone.getDefault().id).clearMillis()
        }

    val isRevokeSessionAction: Boolean
        get() {
            return maintenanceAction == MaintenanceAction.REVOKE_SESSION
        }
}
