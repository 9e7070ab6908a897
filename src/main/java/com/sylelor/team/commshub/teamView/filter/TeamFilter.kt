/*
 * Defines the team membership filter choices, each paired with the string resource used as its
 * label.
 */
package com.sylelor.team.commshub.teamView.filter

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class TeamFilter(
    @StringRes val itemName: Int
) {
    ALL(R.string.all),
    ADMINS(R.string.admins),
    EMPLOYEES(R.string.employees)
}
