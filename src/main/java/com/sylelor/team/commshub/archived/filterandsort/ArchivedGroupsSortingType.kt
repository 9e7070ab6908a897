/*
 * Sort orders for archived groups; declaration order sets dropdown positions and labels.
 */
package com.sylelor.team.commshub.archived.filterandsort

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class ArchivedGroupsSortingType(@StringRes val stringRes: Int) {
    AtoZ(R.string.a_to_z),
    ZtoA(R.string.z_to_a),
}
