package com.sylelor.team.views.ui

import com.sylelor.team.models.BrandLabel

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
    }
}
