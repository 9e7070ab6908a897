/*
 * Group filter choices, each with its dropdown label; declaration order sets dropdown positions.
 */
package com.sylelor.team.commshub.archived.filterandsort

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class ArchivedGroupsFilterType(@StringRes val stringRes: Int) {
    ALL(R.string.all_groups),
    CREATED_BY_ME(R.string.created_by_me),
}
