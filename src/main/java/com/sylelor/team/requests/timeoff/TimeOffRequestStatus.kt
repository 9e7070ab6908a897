/*
 * Lists the request statuses, each tied to a string resource for its display label; DELETED is
 * labelled with the cancelled string.
 */
package com.sylelor.team.requests.timeoff

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class TimeOffRequestStatus(@StringRes val statusName: Int) {
    PENDING_APPROVAL(R.string.pending_titlecase),
    APPROVED(R.string.approved),
    REJECTED(R.string.rejected),
    DELETED(R.string.cancelled),
    WITHDRAWN(R.string.withdrawn);

    companion object {
        /**
         * Matches the exact, case-sensitive constant name and returns null instead of throwing
         * when none matches.
         */
        fun findByName(name: String): TimeOffRequestStatus? {
            return values().find { it.name == name }
        }
    }
}
