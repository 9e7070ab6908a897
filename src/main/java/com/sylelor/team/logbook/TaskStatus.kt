/*
 * Maps each task status to the string resource used to display it.
 */
package com.sylelor.team.logbook

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class TaskStatus(
    @StringRes val stringRes: Int
) {

    NOT_STARTED(R.string.general_status_not_started),
    IN_PROGRESS(R.string.general_status_in_progress),
    COMPLETED(R.string.general_status_completed)
}
