/*
 * Immutable chip data of id, name and icon, built directly or copied from a brand label or a
 * revenue center.
 */
package com.sylelor.team.views.ui

import com.sylelor.team.models.BrandLabel
import com.sylelor.team.models.RevenueCenter

data class ChipItem(
    val id: Long,
    val name: String,
    val icon: String,
) {
    companion object {
        fun create(id: Long, icon: String, name: String) = ChipItem(id = id, name = name, icon = icon)
        fun fromBrandLabel(label: BrandLabel) = ChipItem(
            id = label.id,
            icon = label.icon!!,
            name = label.name!!
        )
        /**
         * Revenue centers supply no icon here, so icon is set to an empty string.
         */
        fun fromRevenueCenter(revenueCenter: RevenueCenter) =
            ChipItem(id = revenueCenter.id, name = revenueCenter.name!!, icon = "")
    }
}
