package com.sylelor.team.schedule.ui.team

import androidx.annotation.ColorInt

/**
 * Sticky header of a position group: an optional succession hint, the start and end times and the
 * position's tag colour.
 */
data class ShiftPositionItem(
    val successionHint: String?,
    val startTime: String?,
    val endTime: String?,
    @ColorInt val tagColor: Int?
)
