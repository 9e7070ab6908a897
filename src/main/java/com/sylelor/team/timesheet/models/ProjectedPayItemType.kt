/*
 * Pairs each projected pay row kind with a font and a Material text appearance, so the main row is
 * bold Subhead and the sub row regular Small.
 */
package com.sylelor.team.timesheet.models

import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import com.sylelor.team.R

enum class ProjectedPayItemType(@FontRes val fontRes: Int, @StyleRes val textAppearanceRes: Int) {
    MAIN(R.font.primary_bold, android.R.style.TextAppearance_Material_Subhead),
    SUB(R.font.primary_regular, android.R.style.TextAppearance_Material_Small),
}
