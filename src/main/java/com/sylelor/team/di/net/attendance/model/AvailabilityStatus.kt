/*
 * Lists the availability states, each tied to a string resource for its display label, with a
 * lookup from a name string.
 */
package com.sylelor.team.di.net.attendance.model

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class AvailabilityStatus(
        @StringRes val statusName: Int
) {
    PENDING_APPROVAL(R.string.availability_pending_status),
    APPROVED(R.string.availability_approved_status),
    REJECTED(R.string.availability_rejected_status),
    DELETED(R.string.availability_delete_status),
    WITHDRAWN(R.string.availability_withdraw_status),
    ACTIVE(R.string.availability_active_status),
    INVALID(R.string.availability_invalid_status);

    companion object {
        /**
         * Matches the exact, case-sensitive constant name and returns null on no match instead of
         * throwing, unlike valueOf.
         */
        fun getStatusByName(name: String) =
                values().firstOrNull { it.name == name }
    }
}
