/*
 * Defines the two alphabetical sort orders, each paired with the string resource used as its
 * label.
 */
package com.sylelor.team.commshub.teamView.filter

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class TeamSortByItem(
    @StringRes val itemName: Int
) {
    A_TO_Z_SORTING(R.string.a_to_z),
    Z_TO_A_SORTING(R.string.z_to_a)
}
