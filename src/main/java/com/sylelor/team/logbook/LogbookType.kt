/*
 * Lists the logbook sections, each with the title string and the icon shown on its row.
 */
package com.sylelor.team.logbook

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sylelor.team.R

enum class LogbookType(@StringRes val titleRes: Int, @DrawableRes val drawableRes: Int) {
    CHECKLISTS(R.string.checklists, R.drawable.ic_checklist_24dp),
    MY_TASKS(R.string.my_tasks, R.drawable.ic_my_tasks_24dp)
}
