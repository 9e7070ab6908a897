/*
 * Lists attendance statuses, each tied to a string resource id used as its display label. Gson
 * matches JSON values to constants through @SerializedName.
 */
package com.sylelor.team.di.net.attendance.model

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.sylelor.team.R

enum class AttendanceStatuses(@StringRes val fullNameResId: Int = 0) {
    @SerializedName("APPROVED") APPROVED(R.string.status_approved),
    @SerializedName("CLOSED") CLOSED(R.string.status_closed),
    @SerializedName("DELETED") DELETED(R.string.deleted_status),
    @SerializedName("WITHDRAWN") WITHDRAWN(R.string.withdrawn_status),
    @SerializedName("RETURNED_TO_WORK") RETURNED_TO_WORK(R.string.returned_to_work_status),
    @SerializedName("OPEN") OPEN(R.string.status_open),
    CURRENT(R.string.status_current),
    UPCOMING(R.string.status_upcoming),
    /**
     * NEW takes the default 0, which is not a valid string resource id.
     */
    NEW,
    @SerializedName("PENDING_APPROVAL") PENDING_APPROVAL(R.string.status_pending_approval),
    @SerializedName("REJECTED") REJECTED(R.string.status_rejected)
}
