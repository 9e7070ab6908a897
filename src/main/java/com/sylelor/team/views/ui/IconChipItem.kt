/*
 * Chip item holding a name and a drawable icon. fromRevenueCenter copies a revenue center's id and
 * name, throws if the name is null, and defaults the icon to ic_chip.
 */
package com.sylelor.team.views.ui

import androidx.annotation.DrawableRes
import com.sylelor.team.R
import com.sylelor.team.models.RevenueCenter

data class IconChipItem(
    private val id: Long,
    val name: String,
    @DrawableRes val icon: Int
) {
    companion object {
        fun fromRevenueCenter(
            revenueCenter: RevenueCenter,
            @DrawableRes icon: Int = R.drawable.ic_chip
        ): IconChipItem {
            return IconChipItem(revenueCenter.id, revenueCenter.name!!, icon)
        }
    }
}
