/*
 * Describes one segment: an id, a label string resource, and color, font and style resource ids
 * for both states. Only id and label lack defaults, and the corner radius is in raw pixels.
 */
package com.sylelor.team.views.ui.segment

import com.sylelor.team.R

data class SegmentButtonItem(
    val id: Int,
    val label: Int,
    val checkedBackground: Int = R.color.active_background,
    val unCheckedBackground: Int = R.color.btn_segment_bg,
    val checkedTextColor: Int = R.color.white,
    val unCheckedTextColor: Int = R.color.white,
    val checkedFontType: Int = R.font.ralewayextrabold,
    val unCheckedFontType: Int = R.font.ralewayregular,
    val cornerRadiusInPx: Int = 30,
    val textAppearance: Int = android.R.style.TextAppearance_Material_Small
)
