/*
 * Sickness states, each tied to a display string resource and an optional abbreviated one.
 */
package com.sylelor.team.di.net.attendance.model

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.sylelor.team.R

/**
 * abrivNameResId defaults to 0, meaning no abbreviation; only RETURNED_TO_WORK, CURRENT and
 * UPCOMING set one.
 */
enum class SicknessStatus(@StringRes val fullNameResId: Int, @StringRes val abrivNameResId: Int = 0) {

    @SerializedName("APPROVED")
    APPROVED(R.string.approved),

    @SerializedName("CLOSED")
    CLOSED(R.string.closed),

    @SerializedName("DELETED")
    DELETED(R.string.deleted),

    @SerializedName("WITHDRAWN")
    WITHDRAWN(R.string.withdrawn),

    @SerializedName("RETURNED_TO_WORK")
    RETURNED_TO_WORK(R.string.returned_to_work, R.string.returned_to_work),

    @SerializedName("OPEN")
    OPEN(R.string.open),

    CURRENT(R.string.current, R.string.current),

    UPCOMING(R.string.upcoming, R.string.upcoming),

    NEW(0);

    companion object {
        /**
         * Matches the constant name case-sensitively and returns null rather than throwing as
         * valueOf does.
         */
        fun getStatusByName(value: String): SicknessStatus? {
            for (status in values()) {
                if (status.name == value)
                    return status
            }
            return null
        }
    }
}
